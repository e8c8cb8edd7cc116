/*
 * Checks the dashboard's counts, totals, charts and top-product list against the seeded customers
 * and orders, run under Robolectric. Each test first logs in, then open() can sync customers and
 * orders into local storage before building MainActivity and taking the dashboard from the
 * "MainSection" fragment tag. The dashboard opens on the current year but the seeded orders fall
 * in 2026, so showSeedYear presses year_down until 2026 is shown before any year figure is
 * checked. The helpers read views by id from whichever fragment f holds and wait on TestSupport
 * after each click or selection.
 */
package zallenex.nuskinvncrm.com.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.TestSupport;
import zallenex.nuskinvncrm.com.service.SyncService;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;
import zallenex.nuskinvncrm.com.utils.CommonUtils;

/**
 * The dashboard's figures from the seeded orders, all placed in 2026 (see stubs/server/seed.json).
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    /**
     * Read once from the device clock when the class loads. It is the year the dashboard is
     * expected to show on opening, and the start of the count-down in showSeedYear.
     */
    private static final String THIS_YEAR = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

    private MainActivity activity;
    /**
     * Usually the main-section dashboard, but customersDashboardCountsOnlyTheirOrders replaces it
     * with the customer-scoped one, so every helper then reads that fragment's views.
     */
    private DashboardFragment f;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn();
    }

    /**
     * The sync runs before the activity is built, so the dashboard's first load already finds the
     * stored data. With synced false, no sync call is made at all.
     */
    private void open(boolean synced) throws Exception {
        if (synced) {
            TestSupport.dataManager().syncCustomers().blockingFirst();
            TestSupport.dataManager().syncOrders().blockingFirst();
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        f = (DashboardFragment) activity.getFragmentManager().findFragmentByTag("MainSection");
        if (synced) {
            // A customers-with-orders count of "6" shows the first load has finished, so stepping
            // the year cannot race that load.
            TestSupport.waitFor(() -> texts(R.id.dashboard_customer_has_order).equals("6"));
            showSeedYear("11.550.000");
        }
    }

    /** Steps the year down to the seed's year, whose orders make the given total. */
    private void showSeedYear(String total) throws Exception {
        // If the current year is 2028, this clicks twice (2028 to 2027 to 2026). In 2026, or any
        // earlier year, it does not click at all.
        for (int y = Integer.parseInt(THIS_YEAR); y > 2026; y--) {
            click(R.id.year_down);
        }
        // Waits for the year's total rather than the year label, because the total changes only
        // after the recomputation finishes.
        TestSupport.waitFor(() -> texts(R.id.order_total_money).equals(total));
    }

    /**
     * Joins the texts of the given views with single spaces, so several figures can be checked in
     * one string, such as "3 2 1".
     */
    private String texts(int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            texts.append(texts.length() > 0 ? " " : "").append(((TextView) f.getView().findViewById(id)).getText());
        }
        return texts.toString();
    }

    private void click(int id) throws Exception {
        f.getView().findViewById(id).performClick();
        // The condition is already true, so the wait ends after TestSupport.waitFor's first check.
        // Any settling of the click's work comes from whatever waitFor does before that check.
        TestSupport.waitFor(() -> true);
    }

    private void select(int spinnerId, int position) throws Exception {
        ((Spinner) f.getView().findViewById(spinnerId)).setSelection(position);
        TestSupport.waitFor(() -> true);
    }

    /**
     * Reads one Y value, picked first by data-set index and then by entry index within that set.
     */
    private static float y(ChartData<?> data, int set, int entry) {
        return ((DataSet<?>) data.getDataSetByIndex(set)).getEntryForIndex(entry).getY();
    }

    private String topRow() throws Exception {
        // The adapter must hold all six products before the layout, or the first row may come from
        // an older list.
        TestSupport.waitFor(() -> f.mTopProductAdapter.getItemCount() == 6);
        // The RecyclerView creates no row views until it is measured and laid out. The width is
        // exactly 1000 and the height spec 0 (unspecified), and the 3000-tall layout leaves room
        // for the rows.
        f.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        f.mRecyclerView.layout(0, 0, 1000, 3000);
        View row = f.mRecyclerView.getChildAt(0);
        return ((TextView) row.findViewById(R.id.product_item_name)).getText() + " "
                + ((TextView) row.findViewById(R.id.product_item_price)).getText();
    }

    @Test
    public void openShowsFiguresOfStoredOrders() throws Exception {
        open(true);

        // The seeded customers all have orders (0 without), split 2, 2 and 2 across the chart
        // buckets. The six orders are 3 processed, 2 unprocessed and 1 invalid.
        assertEquals("0 2 2 2", texts(R.id.dashboard_customer_no_order, R.id.dashboard_customer_chart_0,
                R.id.dashboard_customer_chart_1, R.id.dashboard_customer_chart_other));
        assertEquals("3 2 1", texts(R.id.order_process, R.id.order_unprocess, R.id.order_invalid));
        assertEquals(2f, y(f.orderStatusChart.getData(), 0, 1), 0);
        assertEquals(3f, y(f.orderPaymentChart.getData(), 0, 0), 0);
        assertEquals(3f, y(f.orderPaymentChart.getData(), 0, 1), 0);
        // Six months with orders, the last first: December holds one order in progress.
        assertEquals(6, ((DataSet<?>) f.orderBarChart.getData().getDataSetByIndex(1)).getEntryCount());
        // The bar chart lists months newest first, so x index 0 is December.
        assertEquals("12/2026", f.orderBarChart.getXAxis().getValueFormatter().getFormattedValue(0, null));
        assertEquals(1f, y(f.orderBarChart.getData(), 1, 0), 0);
        // December's single order amounts to 2,700,000. The same figure returns below when
        // December's week 2 is selected.
        assertEquals(2700000f, y(f.orderLineChart.getData(), 1, 0), 0);
        assertEquals("Tinh chất chống lão hóa " + CommonUtils.formatPriceBig(3100000), topRow());
    }

    @Test
    public void changingThePeriodRecomputesEveryFigure() throws Exception {
        open(true);

        // The tests rely on position 0 meaning no month filter and positions 1 to 12 picking that
        // month. Position 3 leaves one processed order worth 1,840,000.
        select(R.id.month_spinner, 3);
        assertEquals("1.840.000 1 0 0", texts(R.id.order_total_money, R.id.order_process, R.id.order_unprocess,
                R.id.order_invalid));
        assertEquals(0f, y(f.orderPaymentChart.getData(), 0, 1), 0);
        // No seeded order falls on this day of the month, so the total drops to 0. Date position 0
        // clears the day filter again.
        select(R.id.date_spinner, 13);
        assertEquals("0", texts(R.id.order_total_money));
        select(R.id.date_spinner, 0);
        select(R.id.month_spinner, 12);
        // December's only order falls in week 2, so the week total equals the month's 2,700,000.
        select(R.id.week_spinner, 2);
        assertEquals("2.700.000", texts(R.id.order_total_money));
        // A period without orders shows zeros, not the figures shown before.
        select(R.id.month_spinner, 1);
        assertEquals("0 0", texts(R.id.order_total_money, R.id.order_unprocess));
        // The top-product list drops from the full year's six items to a single one.
        assertEquals(1, f.mTopProductAdapter.getItemCount());

        // Month and week are reset first, so the year figures below are not filtered by them. 2025
        // holds no orders, and stepping back up restores the 2026 total.
        select(R.id.month_spinner, 0);
        select(R.id.week_spinner, 0);
        click(R.id.year_down);
        assertEquals("2025 0", texts(R.id.year, R.id.order_total_money));
        click(R.id.year_up);
        assertEquals("11.550.000", texts(R.id.order_total_money));
    }

    @Test
    public void yearCannotGoPastTheCurrentYear() throws Exception {
        // Without a sync nothing needs waiting for. year_up from the current year must leave the
        // label unchanged.
        open(false);

        click(R.id.year_up);

        assertEquals(THIS_YEAR, texts(R.id.year));
    }

    @Test
    public void topProductsSortByQuantityOrAmount() throws Exception {
        open(true);

        // Sorted by quantity, the top row is the product with 3 units. Sorted by amount, it is the
        // one totalling 3,100,000.
        click(R.id.btn_sort_number);
        assertEquals("Viên uống vitamin tổng hợp 3 cái", topRow());
        click(R.id.btn_sort_price);
        assertEquals("Tinh chất chống lão hóa " + CommonUtils.formatPriceBig(3100000), topRow());
    }

    @Test
    public void customersDashboardCountsOnlyTheirOrders() throws Exception {
        open(true);
        // Reaches the customer dashboard the way a user does: through the customer list, then the
        // first row's dashboard button.
        activity.findViewById(R.id.nav_customer).performClick();
        TestSupport.waitFor(() -> activity.findViewById(R.id.customer_list_recycler_view) != null);
        RecyclerView customers = activity.findViewById(R.id.customer_list_recycler_view);
        TestSupport.waitFor(() -> customers.getAdapter().getItemCount() == 6);
        // Both measure specs are 0 (unspecified). The layout then creates the rows, so
        // getChildAt(0) can be read.
        customers.measure(0, 0);
        customers.layout(0, 0, 1000, 3000);
        customers.getChildAt(0).findViewById(R.id.customer_dashboard).performClick();
        TestSupport.waitFor(() -> activity.getFragmentManager().findFragmentByTag(DashboardFragment.TAG) != null);
        f = (DashboardFragment) activity.getFragmentManager().findFragmentByTag(DashboardFragment.TAG);
        TestSupport.waitFor(() -> texts(R.id.dashboard_customer_has_order).equals("6"));
        // This customer's 2026 orders total 1,840,000, with one processed and none unprocessed.
        showSeedYear("1.840.000");

        assertEquals("1 0 Trần Văn Hùng", texts(R.id.order_process, R.id.order_unprocess, R.id.dashboard_customer_name));
        // The customer-scoped dashboard shows its own navbar, hides customerDashboardWrapper, and
        // is removed from the fragment manager by its back button.
        assertEquals(View.VISIBLE, f.navbar.getVisibility());
        assertEquals(View.GONE, f.customerDashboardWrapper.getVisibility());
        click(R.id.nav_back_btn);
        assertNull(activity.getFragmentManager().findFragmentByTag(DashboardFragment.TAG));
    }

    @Test
    public void syncEventsReloadTheDashboard() throws Exception {
        open(false);
        // Moves the year off the current one, so the reload's return to the current year can be
        // observed.
        click(R.id.year_down);

        // Creating the service and delivering one start command runs a sync. The dashboard reloads
        // when it hears the sync's events.
        Robolectric.buildService(SyncService.class, SyncService.getStartIntent(activity)).create().startCommand(0, 1);

        TestSupport.waitFor(() -> texts(R.id.dashboard_customer_has_order).equals("6"));
        // The reload starts again from the current year, and says so.
        assertEquals(THIS_YEAR, texts(R.id.year));
        showSeedYear("11.550.000");
    }
}
