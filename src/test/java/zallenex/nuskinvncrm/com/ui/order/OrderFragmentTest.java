/*
 * Tests the order list screen, and provides static helpers that OrderDetailFragmentTest and
 * ProductFragmentTest reuse. Each test logs in, then start either fills local storage first by
 * blocking on the customer and order syncs, or leaves it empty, and only then builds MainActivity.
 * showSeedYear moves the year selector back to 2026, where the seeded orders are. rows idles the
 * main looper and lays the list out on a tall viewport so every row exists as a child view, and
 * codes reads the order code from each row. The tests combine filters, open the list for one
 * customer, and reload the list after main.getAllOrder.
 */
package zallenex.nuskinvncrm.com.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.TestSupport;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    /**
     * Assigned only by start, so each test calls start before it uses main.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn();
    }

    private void start(boolean synced) throws Exception {
        // blockingFirst waits for each sync's first emission, so the data is stored before the
        // activity reads it. With synced false the list starts empty.
        if (synced) {
            TestSupport.dataManager().syncCustomers().blockingFirst();
            TestSupport.dataManager().syncOrders().blockingFirst();
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The list opens on the current year; the seeded orders are of 2026. */
    public static void showSeedYear(View root) {
        // The label must show the current year before any click. Then year_down is clicked once
        // for each year above 2026: in 2028 that is two clicks. In 2026 or earlier the loop does
        // nothing.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(String.valueOf(year), ((TextView) root.findViewById(R.id.year)).getText().toString());
        for (; year > 2026; year--) {
            root.findViewById(R.id.year_down).performClick();
        }
    }

    public static List<View> rows(View root, int listId) {
        // Idling first runs any posted adapter updates, such as a refilter, before the rows are
        // laid out and read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = root.findViewById(listId);
        // An 8000 px tall viewport lets every row in these tests become a child. Rows beyond that
        // height would not be returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    public static List<String> codes(View root) {
        List<String> codes = new ArrayList<>();
        for (View row : rows(root, R.id.order_list_recycler_view)) {
            TextView code = row.findViewById(R.id.order_code);
            // Children without an order_code view are skipped, so only rows that carry a code are
            // counted.
            if (code != null) {
                codes.add(code.getText().toString());
            }
        }
        return codes;
    }

    private static void select(View root, int spinnerId, int position) {
        Spinner spinner = root.findViewById(spinnerId);
        // A Spinner reports a new selection from its layout pass, so it is measured and laid out
        // and the looper is idled before the filter result is read.
        spinner.setSelection(position);
        spinner.measure(0, 0);
        spinner.layout(0, 0, 500, 100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsStoredOrdersOfTheYearAndFilters() throws Exception {
        start(true);
        main.findViewById(R.id.nav_order).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.year) != null);
        View root = main.findViewById(R.id.main_container);
        showSeedYear(root);
        // The poll waits for the six seeded 2026 orders. The next line then checks their codes and
        // their order.
        TestSupport.waitFor(() -> codes(root).size() == 6);
        assertEquals(List.of("DH0001", "DH0002", "DH0003", "DH0004", "DH0005", "DH0006"), codes(root));

        // Position 0 is set again before the next spinner is changed, which keeps one filter
        // active at a time. Here status position 3 leaves one order, and payment position 2 leaves
        // three.
        select(root, R.id.order_status_spinner, 3);
        assertEquals(List.of("DH0003"), codes(root));
        select(root, R.id.order_status_spinner, 0);
        select(root, R.id.order_payment_status_spinner, 2);
        assertEquals(List.of("DH0003", "DH0005", "DH0006"), codes(root));
        select(root, R.id.month_spinner, 12);
        assertEquals(List.of("DH0006"), codes(root));
        select(root, R.id.month_spinner, 0);
        ((EditText) root.findViewById(R.id.order_code_search)).setText("Dh0005");
        assertEquals(List.of("DH0005"), codes(root));
        ((EditText) root.findViewById(R.id.order_code_search)).setText("");
        select(root, R.id.order_customer_spinner, 6);
        assertEquals(List.of("DH0006"), codes(root));

        // One click up shows 2027, which has no seeded orders, so the list is empty.
        root.findViewById(R.id.year_up).performClick();
        assertEquals(List.of(), codes(root));
    }

    @Test
    public void customerRowShowsOnlyThatCustomersOrders() throws Exception {
        start(true);
        main.findViewById(R.id.nav_customer).performClick();
        View customers = main.findViewById(R.id.main_container);
        // The poll waits for more than one customer row, so the loop below sees the rendered list.
        TestSupport.waitFor(() -> main.findViewById(R.id.customer_list_recycler_view) != null
                && rows(customers, R.id.customer_list_recycler_view).size() > 1);
        for (View row : rows(customers, R.id.customer_list_recycler_view)) {
            if (((TextView) row.findViewById(R.id.title_text_view)).getText().toString().equals("Lê Thị Mai")) {
                row.findViewById(R.id.customer_order).performClick();
            }
        }
        // The customer's order list opens as a separate fragment found by OrderFragment.TAG, not
        // in main_container. Its customer spinner is hidden and its back button removes it.
        TestSupport.waitFor(() -> main.getFragmentManager().findFragmentByTag(OrderFragment.TAG) != null);
        View root = main.getFragmentManager().findFragmentByTag(OrderFragment.TAG).getView();
        showSeedYear(root);
        TestSupport.waitFor(() -> codes(root).size() == 1);
        assertEquals(List.of("DH0002"), codes(root));
        assertEquals(View.GONE, root.findViewById(R.id.order_customer_spinner).getVisibility());

        root.findViewById(R.id.nav_back_btn).performClick();
        assertNull(main.getFragmentManager().findFragmentByTag(OrderFragment.TAG));
    }

    @Test
    public void listReloadsOnOrderUpdateEvent() throws Exception {
        // Nothing is synced, so the list starts empty. Only the call to main.getAllOrder fills it,
        // which checks that the open list reloads without being reopened.
        start(false);
        main.findViewById(R.id.nav_order).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.year) != null);
        View root = main.findViewById(R.id.main_container);
        showSeedYear(root);
        assertEquals(List.of(), codes(root));

        main.getAllOrder();
        TestSupport.waitFor(() -> codes(root).size() == 6);
    }
}
