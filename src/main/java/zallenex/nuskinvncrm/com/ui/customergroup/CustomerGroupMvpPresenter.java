/*
 * Presenter contract for the group screen: load groups once the view is ready, sync a JSON array
 * string of groups, and fetch a group's customers for email.
 */
package zallenex.nuskinvncrm.com.ui.customergroup;

import zallenex.nuskinvncrm.com.data.db.model.CustomerGroup;
import zallenex.nuskinvncrm.com.di.PerActivity;
import zallenex.nuskinvncrm.com.ui.base.MvpPresenter;

@PerActivity
public interface CustomerGroupMvpPresenter<V extends CustomerGroupMvpView> extends MvpPresenter<V> {

    void onViewPrepared();
    void syncGroupCustomer(String jsonArray);
    void getCustomerInGroup(CustomerGroup model);

}
