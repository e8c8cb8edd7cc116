/*
 * Callbacks OrderDetailPresenter uses to deliver a loaded order, the province, city and customer
 * lists, and the completion of an order sync to the screen; the presenter or its caller chooses
 * the reset flag.
 */
package zallenex.nuskinvncrm.com.ui.orderdetail;

import zallenex.nuskinvncrm.com.data.db.model.City;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.Order;
import zallenex.nuskinvncrm.com.ui.base.MvpView;

import java.util.List;

public interface OrderDetailMvpView extends MvpView {
    void updateOrderDetail(Order order);
    void updateProvinceList(List<City> cityList, boolean reset);
    void updateCityList(List<City> cityList, boolean reset);
    void updateCustomer(List<Customer> mCustomers);
    void handleUpdate();
}
