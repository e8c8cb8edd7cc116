/*
 * Contract for the order screen's presenter; its V extends OrderMvpView, so an implementation can
 * answer through updateOrder and updateCustomer.
 */
package zallenex.nuskinvncrm.com.ui.order;

import zallenex.nuskinvncrm.com.di.PerActivity;
import zallenex.nuskinvncrm.com.ui.base.MvpPresenter;

/**
 * Loads the orders and the customers of the order screen.
 */
@PerActivity
public interface OrderMvpPresenter<V extends OrderMvpView> extends MvpPresenter<V> {

    void getOrder();

    void getCustomer();
}
