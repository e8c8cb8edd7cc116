/*
 * Runs the whole first-login path. The login form is filled with demo credentials, and the test
 * checks that submitting it starts MainActivity and SyncService. Under Robolectric these starts
 * are only recorded, so the test builds the main screen and the service itself from the recorded
 * intent. It then waits until the sync's sticky EventBus events have refreshed the dashboard and
 * each tab's list. Helpers read a view's text and poll a RecyclerView until it holds a given
 * number of rows.
 */
package zallenex.nuskinvncrm.com.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.TestSupport;
import zallenex.nuskinvncrm.com.events.Events;
import zallenex.nuskinvncrm.com.ui.login.LoginActivity;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    /**
     * The shadow application records the activity and service intents the app starts, so the test
     * can inspect them.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    /**
     * Clean install: the login starts the sync, and the open dashboard, then every list, shows the
     * server's records with no further step.
     */
    @Test
    public void loginSyncFillsDashboardAndLists() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.input_account)).setText("demo");
        ((EditText) login.findViewById(R.id.input_password)).setText("demo123");
        login.findViewById(R.id.btn_login).performClick();
        // Login completes asynchronously, so the test polls; peek leaves the intent queued for
        // getNextStartedActivity to take below.
        TestSupport.waitFor(() -> app.peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // The recorded service intent is passed on to buildService, so the service starts with
        // whatever extras login put on it.
        Intent sync = app.getNextStartedService();
        assertEquals(SyncService.class.getName(), sync.getComponent().getClassName());

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // startCommand passes no flags and start id 1.
        Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);

        // The order-list event is awaited first; the customer-list event is then asserted present,
        // so it must have been posted by that point.
        TestSupport.waitFor(() -> EventBus.getDefault().getStickyEvent(Events.UpdateOrderList.class) != null);
        assertNotNull(EventBus.getDefault().getStickyEvent(Events.UpdateCustomerList.class));
        // The dashboard was open before the sync: the events reload it with every customer's orders.
        TestSupport.waitFor(() -> text(R.id.dashboard_customer_has_order).equals("6"));
        assertEquals("2", text(R.id.dashboard_customer_chart_other));

        main.findViewById(R.id.nav_customer).performClick();
        waitForRows(R.id.customer_list_recycler_view, 6);
        main.findViewById(R.id.btn_add_customer).performClick();
        // Four rows are three groups plus the grid's trailing add cell.
        waitForRows(R.id.customergroup_recycler_view, 4);

        main.findViewById(R.id.nav_order).performClick();
        // The seeded orders are of 2026; the list shows the current year.
        TestSupport.waitFor(() -> main.findViewById(R.id.year) != null);
        // The list opens on the current year, so the test steps it back one year at a time until
        // it reaches the seeded year.
        while (Integer.parseInt(text(R.id.year)) > 2026) {
            main.findViewById(R.id.year_down).performClick();
        }
        waitForRows(R.id.order_list_recycler_view, 6);

        main.findViewById(R.id.nav_product).performClick();
        waitForRows(R.id.product_list_recycler_view, 6);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Polls until the fragment's view exists and its adapter holds exactly the given number of
     * rows; the adapter is assumed set once the view is found.
     */
    private void waitForRows(int id, int rows) throws InterruptedException {
        TestSupport.waitFor(() -> main.findViewById(id) != null
                && ((RecyclerView) main.findViewById(id)).getAdapter().getItemCount() == rows);
    }
}
