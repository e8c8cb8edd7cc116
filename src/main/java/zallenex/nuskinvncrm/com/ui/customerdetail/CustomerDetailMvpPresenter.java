/*
 * Contract for the customer detail screen's presenter; each method starts an asynchronous load or
 * send and answers through the matching CustomerDetailMvpView callback.
 */
package zallenex.nuskinvncrm.com.ui.customerdetail;

import zallenex.nuskinvncrm.com.di.PerActivity;
import zallenex.nuskinvncrm.com.ui.base.MvpPresenter;

/**
 * Loads and saves one customer.
 */
@PerActivity
public interface CustomerDetailMvpPresenter<V extends CustomerDetailMvpView> extends MvpPresenter<V> {

    /**
     * Provinces, then updateProvinceList(list, true).
     */
    void onViewPrepared();

    /**
     * Answers through updateCityList with needUpdate passed through unchanged.
     */
    void getCurrentCityList(String provinceId, boolean needUpdate);

    void getCustomerGroup();

    /**
     * A null id gives a new Customer.
     */
    void getCustomerDetail(String customerId);

    void getGroupName(String groupId);

    /**
     * Sends a JSON array holding one customer to the server.
     */
    void syncCustomer(String json);
}
