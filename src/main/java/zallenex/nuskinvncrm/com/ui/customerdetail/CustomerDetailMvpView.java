/*
 * The presenter's results arrive through these methods; error reporting comes from MvpView.
 */
package zallenex.nuskinvncrm.com.ui.customerdetail;

import zallenex.nuskinvncrm.com.data.db.model.City;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.CustomerGroup;
import zallenex.nuskinvncrm.com.ui.base.MvpView;

import java.util.List;

/**
 * Callbacks of the customer detail presenter, made on the UI scheduler.
 */
public interface CustomerDetailMvpView extends MvpView {

    /**
     * The presenter's onViewPrepared always passes true here.
     */
    void updateProvinceList(List<City> provinceList, boolean needGetAnotherCitiesList);

    /**
     * Never null; a new customer has a null id.
     */
    void updateCustomerDetail(Customer data);

    /**
     * When needUpdate is true the list is not empty.
     */
    void updateCityList(List<City> cityList, boolean needUpdate);

    void updateCustomerGroup(List<CustomerGroup> data);

    /**
     * Called once per group whose id matches; not called when none does.
     */
    void updateGroupName(String data);

    /**
     * Called after a customer has been sent successfully, once the loading indicator is hidden.
     */
    void handleUpdate();
}
