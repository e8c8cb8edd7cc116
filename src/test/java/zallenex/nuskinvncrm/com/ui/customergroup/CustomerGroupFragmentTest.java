/*
 * Tests the customer group grid, reached through the customer list's add button. The grid shows
 * one cell per group plus a trailing add cell, so three groups give four items. cells() lays out
 * the grid and reads each group cell's name and customer count. serverGroups() asks the server
 * afresh, so every change is checked against what the server now holds. The tests cover creating,
 * editing and deleting a group, emailing a group and adding a customer into a group.
 */
package zallenex.nuskinvncrm.com.ui.customergroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.TestSupport;
import zallenex.nuskinvncrm.com.data.network.model.CustomerGroupRequest;
import zallenex.nuskinvncrm.com.data.network.model.CustomerGroupResponse;
import zallenex.nuskinvncrm.com.ui.customerdetail.CustomerDetailFragment;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CustomerGroupFragmentTest {

    private MainActivity activity;
    private RecyclerView grid;

    /** Opens the groups screen with the customer list's add button. */
    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn();
        // Customers are synced first, so each group cell shows a real count.
        TestSupport.dataManager().syncCustomers().blockingFirst();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.nav_customer).performClick();
        TestSupport.waitFor(() -> activity.findViewById(R.id.btn_add_customer) != null);
        activity.findViewById(R.id.btn_add_customer).performClick();
        TestSupport.waitFor(() -> activity.findViewById(R.id.customergroup_recycler_view) != null);
        grid = activity.findViewById(R.id.customergroup_recycler_view);
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 4);
    }

    private View cell(int position) {
        // Exact width 1000 with unspecified height, laid out 5000 tall, so every cell has a child
        // view.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 1000, 5000);
        return grid.getChildAt(position);
    }

    /** The cells as "name/count; ...", the add cell left out. */
    private String cells() {
        StringBuilder cells = new StringBuilder();
        // The last adapter item is the add cell, so the loop stops one short of it.
        for (int i = 0; i < grid.getAdapter().getItemCount() - 1; i++) {
            View cell = cell(i);
            cells.append(((TextView) cell.findViewById(R.id.customergroup_name)).getText()).append("/")
                    .append(((TextView) cell.findViewById(R.id.customergroup_total)).getText()).append("; ");
        }
        return cells.toString();
    }

    /** The server's groups as "name color position; ...". */
    private static String serverGroups() {
        StringBuilder groups = new StringBuilder();
        for (CustomerGroupResponse.GroupList group : TestSupport.dataManager()
                .doCustomerGroupCall(new CustomerGroupRequest("1", "1", "sync")).blockingFirst().getGroupLists()) {
            groups.append(group.getGroupName()).append(" ").append(group.getProperties().getColor()).append(" ")
                    .append(group.getPosition()).append("; ");
        }
        return groups.toString();
    }

    private static View dialogView() throws Exception {
        TestSupport.waitFor(() -> true);
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
    }

    @Test
    public void createGroupWithNameColourAndLevel() throws Exception {
        assertEquals("Khách hàng thân thiết/2 khách hàng; Khách hàng mới/2 khách hàng; "
                + "Nhà phân phối tiềm năng/2 khách hàng; ", cells());

        // With three groups, cell 3 is the add cell, and tapping it opens the create dialog.
        cell(3).performClick();
        View dialog = dialogView();
        ((EditText) dialog.findViewById(R.id.group_name)).setText("Nhóm VIP");
        dialog.findViewById(R.id.color_orange).performClick();
        dialog.findViewById(R.id.group_level_7000).performClick();
        dialog.findViewById(R.id.btn_update).performClick();

        // Five items are four groups plus the add cell.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 5);
        assertTrue(cells().contains("Nhóm VIP/0 khách hàng; "));
        // The server lists the new group last with the orange color and position 2, after a group
        // at position 3, so position does not follow list order.
        assertTrue(serverGroups().endsWith("Nhà phân phối tiềm năng 0xea1e63 3; Nhóm VIP 0xf54337 2; "));
        // A successful save closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void editAndDeleteGroupReachTheServer() throws Exception {
        // Cell 2 is the third group.
        cell(2).findViewById(R.id.customergroup_edit).performClick();
        View dialog = dialogView();
        assertEquals("Nhà phân phối tiềm năng", ((EditText) dialog.findViewById(R.id.group_name)).getText().toString());
        ((EditText) dialog.findViewById(R.id.group_name)).setText("Nhà phân phối");
        dialog.findViewById(R.id.color_green).performClick();
        dialog.findViewById(R.id.btn_update).performClick();
        TestSupport.waitFor(() -> cells().contains("Nhà phân phối/2"));
        // Green is stored as 0x009788, the same value the second group has. The edited group keeps
        // its position 3, and the first group's "gradient" is left untouched.
        assertEquals("Khách hàng thân thiết gradient 1; Khách hàng mới 0x009788 5; Nhà phân phối 0x009788 3; ",
                serverGroups());

        cell(2).findViewById(R.id.customergroup_delete).performClick();
        TestSupport.waitFor(() -> true);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        // Three items are the two remaining groups plus the add cell.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals("Khách hàng thân thiết gradient 1; Khách hàng mới 0x009788 5; ", serverGroups());
    }

    @Test
    public void emailGoesToEveryCustomerOfTheGroup() throws Exception {
        // Cell 1 is the second group; its email button addresses all of its customers.
        cell(1).findViewById(R.id.customergroup_email).performClick();

        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.email_to) != null);
        // The group's customer addresses are joined with "; ".
        assertEquals("tuan.pham@example.vn; trang.hoang@example.vn",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.email_to)).getText().toString());
    }

    @Test
    public void customerAddedToAGroupLandsInItOnTheServer() throws Exception {
        // Adding from a group cell opens the customer detail with that group already chosen.
        cell(1).findViewById(R.id.customergroup_add_customer).performClick();
        TestSupport.waitFor(() -> activity.getFragmentManager().findFragmentByTag(CustomerDetailFragment.TAG) != null);
        View detail = activity.getFragmentManager().findFragmentByTag(CustomerDetailFragment.TAG).getView();
        TestSupport.waitFor(() -> ((TextView) detail.findViewById(R.id.customer_group)).getText().length() > 0);
        assertEquals("Thêm khách hàng Khách hàng mới",
                ((TextView) detail.findViewById(R.id.customer_detail_title)).getText() + " "
                        + ((TextView) detail.findViewById(R.id.customer_group)).getText());
        ((TextView) detail.findViewById(R.id.customer_fullname)).setText("Ngô Văn Nam");

        detail.findViewById(R.id.btn_update).performClick();
        TestSupport.waitFor(() -> {
            // As when saving a customer's details, the clock advances 100 ms per poll until the
            // delayed close removes the detail screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity.getFragmentManager().findFragmentByTag(CustomerDetailFragment.TAG) == null;
        });

        JSONObject added = TestSupport.dataManager().doCustomerCall(new CustomerGroupRequest("1", "1", "sync"))
                .blockingFirst().getJSONArray("data").getJSONObject(6);
        assertEquals("Ngô Văn Nam 2", added.getString("fullname") + " " + added.getString("group_id"));
        // The customer list under the groups screen reloaded, and its search still works.
        activity.getFragmentManager().findFragmentByTag(CustomerGroupFragment.TAG).getView()
                .findViewById(R.id.nav_back_btn).performClick();
        EditText search = activity.findViewById(R.id.customer_search);
        RecyclerView list = activity.findViewById(R.id.customer_list_recycler_view);
        // Seven rows show that the list reloaded with the new customer; the search then still
        // narrows it to two.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 7);
        search.setText("thị");
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
    }
}
