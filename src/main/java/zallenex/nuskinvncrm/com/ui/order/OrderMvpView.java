/*
 * Callbacks for the order screen: updateOrder receives the order list and updateCustomer the
 * customer list, each as a whole List, alongside MvpView's base callbacks.
 */
package zallenex.nuskinvncrm.com.ui.order;

import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.Order;
import zallenex.nuskinvncrm.com.ui.base.MvpView;

import java.util.List;

/**
 * Receives the stored orders and customers. The presenter calls these on the UI scheduler.
 */
public interface OrderMvpView extends MvpView {

    void updateOrder(List<Order> orders);

    void updateCustomer(List<Customer> customers);
}
