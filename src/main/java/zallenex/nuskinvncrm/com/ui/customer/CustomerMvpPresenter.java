/*
 * Presenter contract for the customer screen: two load requests whose results return through
 * CustomerMvpView.
 */
package zallenex.nuskinvncrm.com.ui.customer;

import zallenex.nuskinvncrm.com.di.PerActivity;
import zallenex.nuskinvncrm.com.ui.base.MvpPresenter;

@PerActivity
public interface CustomerMvpPresenter<V extends CustomerMvpView>
        extends MvpPresenter<V> {

    void getCustomer();

    void getCustomerGroup();
}
