/*
 * Checks that syncing customers and orders replaces the locally stored customers, groups and
 * orders with exactly what the server returns. The test logs in and stores a stale customer first.
 * It runs both syncs to completion, then sends the server the same request again. Server answers
 * and stored records are each flattened to one string per record, so a single list comparison
 * checks both content and order.
 */
package zallenex.nuskinvncrm.com.data;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zallenex.nuskinvncrm.com.TestSupport;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.CustomerGroup;
import zallenex.nuskinvncrm.com.data.db.model.Order;
import zallenex.nuskinvncrm.com.data.db.model.OrderItem;
import zallenex.nuskinvncrm.com.data.network.model.CustomerGroupRequest;
import zallenex.nuskinvncrm.com.data.network.model.CustomerGroupResponse;
import zallenex.nuskinvncrm.com.data.network.model.OrderResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDataManagerTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    /**
     * The sync stores the signed-in user's customers, groups and orders as the server answers them,
     * in place of what was stored before.
     */
    @Test
    public void syncStoresWhatTheServerAnswers() throws Exception {
        TestSupport.logIn();
        DataManager dataManager = TestSupport.dataManager();
        // If the sync merged rather than replaced, this customer would remain and the stored list
        // would no longer equal the server's six entries.
        Customer stale = new Customer();
        stale.setId("99");
        stale.setGroupId("1");
        dataManager.saveCustomerList(Collections.singletonList(stale)).blockingFirst();

        // Each sync is blocked on, so the reads below see everything it wrote.
        dataManager.syncCustomers().blockingFirst();
        dataManager.syncOrders().blockingFirst();

        // The request uses group "1", the logged-in user's id and the "sync" argument, so the
        // server gives the same answer the sync received.
        CustomerGroupRequest request = new CustomerGroupRequest("1", dataManager.getCurrentUserId(), "sync");
        JSONArray customers = dataManager.doCustomerCall(request).blockingFirst().getJSONArray("data");
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < customers.length(); i++) {
            JSONObject c = customers.getJSONObject(i);
            // The format must match the one built from stored customers below; the equality then
            // compares id, name and group in order.
            expected.add(c.getString("id") + " " + c.getString("fullname") + " " + c.getString("group_id"));
        }
        List<String> stored = new ArrayList<>();
        for (Customer c : dataManager.getAllCustomer().blockingFirst()) {
            stored.add(c.getId() + " " + c.getFullname() + " " + c.getGroupId());
        }
        // Pinning the size keeps the comparison from passing on two empty lists.
        assertEquals(6, expected.size());
        assertEquals(expected, stored);

        expected.clear();
        for (CustomerGroupResponse.GroupList g : dataManager.doCustomerGroupCall(request).blockingFirst().getGroupLists()) {
            // The color sits under the group's properties in the server answer but is a plain
            // field on the stored group.
            expected.add(g.getId() + " " + g.getGroupName() + " " + g.getProperties().getColor());
        }
        stored.clear();
        for (CustomerGroup g : dataManager.getAllCustomerGroup().blockingFirst()) {
            stored.add(g.getId() + " " + g.getGroupName() + " " + g.getColor());
        }
        assertEquals(3, expected.size());
        assertEquals(expected, stored);

        // The server sends orders and their items as two flat lists; items are matched to their
        // order by orderId.
        OrderResponse.Data orders = dataManager.doOrderCall(request).blockingFirst().data;
        expected.clear();
        for (OrderResponse.Orders o : orders.orders) {
            // A row reads "id customer code status total", then " productxquantity" for each item,
            // so an item stored under the wrong order breaks equality.
            StringBuilder row = new StringBuilder(o.id + " " + o.customerId + " " + o.code + " " + o.status + " " + o.total);
            for (OrderResponse.Orderitems i : orders.orderitems) {
                if (i.orderId.equals(o.id)) {
                    row.append(" ").append(i.productId).append("x").append(i.quantity);
                }
            }
            expected.add(row.toString());
        }
        stored.clear();
        for (Order o : dataManager.getAllOrder().blockingFirst()) {
            StringBuilder row = new StringBuilder(o.getId() + " " + o.getCustomerId() + " " + o.getCode() + " "
                    + o.getStatus() + " " + o.getTotalPrice());
            for (OrderItem i : o.getOrderItemList()) {
                row.append(" ").append(i.getProductId()).append("x").append(i.getQuantity());
            }
            stored.add(row.toString());
        }
        assertEquals(6, expected.size());
        assertEquals(expected, stored);
    }
}
