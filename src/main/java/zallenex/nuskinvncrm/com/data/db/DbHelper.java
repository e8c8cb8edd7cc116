/*
 * Declares the device-side reads and saves as Observables, so callers choose when the work runs
 * and receive failures as errors.
 */
package zallenex.nuskinvncrm.com.data.db;

import zallenex.nuskinvncrm.com.data.db.model.City;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.CustomerGroup;
import zallenex.nuskinvncrm.com.data.db.model.Order;
import zallenex.nuskinvncrm.com.data.db.model.Product;

import io.reactivex.Observable;

import java.util.List;

/**
 * The records stored on the device. Each save replaces what was stored of that kind.
 */
public interface DbHelper {

    /**
     * Every customer, each with its orders.
     */
    Observable<List<Customer>> getAllCustomer();

    /**
     * Customers whose stored group id equals groupId exactly; if none match, the list is empty.
     */
    Observable<List<Customer>> getAllCustomerWithGroupId(String groupId);

    /**
     * In AppDbHelper an unknown id ends in an error, not in an empty emission.
     */
    Observable<Customer> getCustomerWithId(String customerId);

    /**
     * The number of customers of each group, in the order of the ids asked for.
     */
    Observable<List<Integer>> getTotalCustomerOfGroup(List<String> groupIds);

    Observable<List<CustomerGroup>> getAllCustomerGroup();

    /**
     * Every order, each with its customer and its items, every item with its product.
     */
    Observable<List<Order>> getAllOrder();

    /**
     * One order with its customer and items.
     */
    Observable<Order> getOrderItemsWithId(String orderId);

    Observable<List<Product>> getAllProduct();

    /**
     * The provinces for province id "0", else the districts of that province.
     */
    Observable<List<City>> getAllCityWithProvinceId(String provinceId);

    /**
     * True when no city of any province is stored, for example before the first saveCityList.
     */
    Observable<Boolean> isCityEmpty();

    /**
     * Each save emits true once the old records of its kind are gone and the new list is stored;
     * saving an empty list clears them.
     */
    Observable<Boolean> saveCityList(List<City> cityList);

    Observable<Boolean> saveCustomerList(List<Customer> customerList);

    Observable<Boolean> saveCustomerGroupList(List<CustomerGroup> customerGroupList);

    /**
     * Stores the orders and, with them, the items of each order's getOrderItemList().
     */
    Observable<Boolean> saveOrderList(List<Order> orderList);

    Observable<Boolean> saveProductList(List<Product> productList);
}
