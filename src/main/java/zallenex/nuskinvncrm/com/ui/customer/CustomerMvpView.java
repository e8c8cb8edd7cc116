/*
 * Callbacks through which the presenter hands the loaded customers and customer groups to the
 * screen.
 */
package zallenex.nuskinvncrm.com.ui.customer;

import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.CustomerGroup;
import zallenex.nuskinvncrm.com.ui.base.MvpView;

import java.util.List;

public interface CustomerMvpView extends MvpView {

    void updateCustomer(List<Customer> customers);

    void updateCustomerGroup(List<CustomerGroup> customerGroups);
}
