/*
 * Covers the queries the screens use on stored records: customer counts per group, provinces
 * versus districts by parent id, and an order loaded with its customer, items and products. Small
 * factory helpers build customers and orders with only the fields each query needs. Every save is
 * blocked on before its query runs.
 */
package zallenex.nuskinvncrm.com.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zallenex.nuskinvncrm.com.TestSupport;
import zallenex.nuskinvncrm.com.data.db.model.City;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.Order;
import zallenex.nuskinvncrm.com.data.db.model.OrderItem;
import zallenex.nuskinvncrm.com.data.db.model.Product;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The stored-record queries the screens rest on, through the app's DataManager.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDbHelperTest {

    private final DataManager dataManager = TestSupport.dataManager();

    private static Customer customer(String id, String groupId) {
        Customer customer = new Customer();
        customer.setId(id);
        customer.setGroupId(groupId);
        // The name is derived from the id, so an assertion can tell which customer came back
        // attached to an order.
        customer.setFullname("Khách " + id);
        return customer;
    }

    private static Order order(String id, String customerId, OrderItem... items) {
        Order order = new Order();
        order.setId(id);
        order.setCustomerId(customerId);
        // Items go into the list that getOrderItemList returns, so this relies on that list
        // belonging to the order and being mutable.
        order.getOrderItemList().addAll(Arrays.asList(items));
        return order;
    }

    @Test
    public void countsPerGroupComeInTheOrderAsked() {
        dataManager.saveCustomerList(Arrays.asList(customer("1", "1"), customer("2", "3"), customer("3", "3")))
                .blockingFirst();

        // Counts follow the order of the ids asked for. Group "3" has two customers, group "2" has
        // none and still yields 0 rather than being skipped, and group "1" has one: 2, 0, 1.
        assertEquals(Arrays.asList(2, 0, 1),
                dataManager.getTotalCustomerOfGroup(Arrays.asList("3", "2", "1")).blockingFirst());
    }

    @Test
    public void provinceZeroGivesProvincesElseTheDistrictsOfOne() {
        // The second City argument is the parent id. "0" marks a province; districts 5 and 8
        // belong to provinces 1 and 2.
        dataManager.saveCityList(Arrays.asList(new City("1", "0", "Hà Nội", "ha-noi", "30000"),
                new City("2", "0", "Hồ Chí Minh", "ho-chi-minh", "30000"),
                new City("5", "1", "Ba Đình", "ba-dinh", "20000"),
                new City("8", "2", "Quận 1", "quan-1", "20000"))).blockingFirst();

        assertEquals(Arrays.asList("Hà Nội", "Hồ Chí Minh"), names(dataManager.getAllCityWithProvinceId("0").blockingFirst()));
        // District 8 belongs to province 2, so asking for province "1" returns only district 5.
        assertEquals(Arrays.asList("Ba Đình"), names(dataManager.getAllCityWithProvinceId("1").blockingFirst()));
    }

    private static List<String> names(List<City> cities) {
        List<String> names = new ArrayList<>();
        for (City city : cities) {
            names.add(city.getName());
        }
        return names;
    }

    /**
     * An order comes with its customer and its own items, each item with its stored product or,
     * when that is not stored, one made of the item's product id and name; customers come with
     * their orders.
     */
    @Test
    public void orderComesWithCustomerItemsAndProducts() {
        dataManager.saveCustomerList(Arrays.asList(customer("1", "1"), customer("2", "1"))).blockingFirst();
        // Only product 4 is stored, with pv 35; the second item below refers to product 9, which
        // is not stored.
        dataManager.saveProductList(Arrays.asList(new Product("4", "Kem dưỡng", "", "1", null, 780000, 950000, 35)))
                .blockingFirst();
        dataManager.saveOrderList(Arrays.asList(
                order("10", "1", new OrderItem("1", "10", "4", "Kem dưỡng", 2L, 950000L),
                        new OrderItem("2", "10", "9", "Sản phẩm cũ", 1L, 100000L)),
                order("11", "2", new OrderItem("3", "11", "4", "Kem dưỡng", 1L, 950000L)))).blockingFirst();

        Order order = dataManager.getOrderItemsWithId("10").blockingFirst();

        assertEquals("Khách 1", order.getCustomer().getFullname());
        assertEquals(2, order.getOrderItemList().size());
        Product stored = order.getOrderItemList().get(0).getProduct();
        // The first item finds the stored product, so its pv comes from the product record, not
        // from the item.
        assertEquals("Kem dưỡng 35", stored.getName() + " " + stored.getPv());
        Product missing = order.getOrderItemList().get(1).getProduct();
        // For the unstored product 9, a product is built from the item's product id and name.
        assertEquals("9 Sản phẩm cũ", missing.getId() + " " + missing.getName());
        // Total pv is 2 × 35 = 70 from the stored product plus 0 from the built one, so a missing
        // product adds nothing.
        assertEquals(70L, (long) order.getTotalPv());
        List<Customer> customers = dataManager.getAllCustomer().blockingFirst();
        // Each customer carries only its own orders: customer 1 has order 10 and customer 2 has
        // order 11. This assumes getAllCustomer returns customers in the order they were saved.
        assertEquals("10", customers.get(0).getOrderList().get(0).getId());
        assertEquals("11", customers.get(1).getOrderList().get(0).getId());
    }
}
