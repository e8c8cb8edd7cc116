/*
 * The dashboard view contract, which receives the customer and order lists that the dashboard
 * presenter delivers for display.
 */
package zallenex.nuskinvncrm.com.ui.dashboard;

import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.Order;
import zallenex.nuskinvncrm.com.ui.base.MvpView;

import java.util.List;

public interface DashboardMvpView extends MvpView{
  void updateCustomer(List<Customer> customers);
  void updateOrder(List<Order> orders);
}
