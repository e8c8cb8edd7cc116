/*
 * Tests the customer list screen: search and the group spinner filtering together, and each row's
 * contact buttons. Each test logs in, syncs customers and orders, opens MainActivity on the
 * customer tab and waits for six rows. Because rows exist only after layout, names() measures and
 * lays out the list itself before reading titles. The contact test first changes the server's
 * record for customer 1, then registers handlers for dialing and SMS, and checks the intent or
 * dialog each button produces.
 */
package zallenex.nuskinvncrm.com.ui.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.TestSupport;
import zallenex.nuskinvncrm.com.data.network.model.CustomerGroupRequest;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;
import zallenex.nuskinvncrm.com.ui.order.OrderFragment;

@RunWith(RobolectricTestRunner.class)
public class CustomerFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn();
    }

    private RecyclerView openList() throws Exception {
        // Syncing before the activity is built means the list loads from records that are already
        // stored.
        TestSupport.dataManager().syncCustomers().blockingFirst();
        TestSupport.dataManager().syncOrders().blockingFirst();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.nav_customer).performClick();
        TestSupport.waitFor(() -> activity.findViewById(R.id.customer_list_recycler_view) != null);
        RecyclerView list = activity.findViewById(R.id.customer_list_recycler_view);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 6);
        return list;
    }

    /** The names shown ("-" for the empty row). */
    private static String names(RecyclerView list) {
        // Width is exactly 1000; a height spec of 0 means UNSPECIFIED, and a 5000-pixel layout
        // gives every row a child view, since getChildCount counts only laid-out rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 5000);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.title_text_view);
            // A row without a title view is the empty placeholder row, written as "-".
            names.append(names.length() > 0 ? ", " : "").append(name == null ? "-" : name.getText());
        }
        return names.toString();
    }

    @Test
    public void searchAndGroupFilterTheListTogether() throws Exception {
        RecyclerView list = openList();
        EditText search = activity.findViewById(R.id.customer_search);
        Spinner group = activity.findViewById(R.id.customer_group_spinner);

        // The filters combine. "thị" matches two names, group position 1 keeps the one of those in
        // that group, clearing the search shows both of that group's customers, and a search
        // matching nothing leaves only the placeholder row.
        search.setText("thị");
        TestSupport.waitFor(() -> names(list).equals("Lê Thị Mai, Võ Thị Hạnh"));
        group.setSelection(1);
        TestSupport.waitFor(() -> names(list).equals("Lê Thị Mai"));
        search.setText("");
        TestSupport.waitFor(() -> names(list).equals("Trần Văn Hùng, Lê Thị Mai"));
        search.setText("không có");
        TestSupport.waitFor(() -> names(list).equals("-"));
    }

    /**
     * Registers an activity for exactly this action and uri, so an intent for them resolves to a
     * handler.
     */
    private static void installAppFor(String action, String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "vn.example.phone";
        info.activityInfo.name = "Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(action, Uri.parse(uri)), info);
    }

    private String started(View row, int button) {
        row.findViewById(button).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns "action data", plus the package when the intent names a component, as the Viber
        // intent does.
        return intent.getAction() + " " + intent.getData()
                + (intent.getComponent() == null ? "" : " " + intent.getComponent().getPackageName());
    }

    @Test
    public void contactButtonsStartTheirIntents() throws Exception {
        // Replaces customer 1's server record with Viber, Skype and Facebook values before
        // openList syncs, so the first row carries them.
        TestSupport.dataManager().syncCustomerCall(new CustomerGroupRequest("1", "1", "sync"),
                "[{\"id\":\"1\",\"status\":\"1\",\"viber\":\"0903111000\",\"skype\":\"hung.tran\","
                        + "\"facebook\":\"https://facebook.com/hung.tran/\"}]").blockingFirst();
        installAppFor(Intent.ACTION_DIAL, "tel:0903111222");
        installAppFor(Intent.ACTION_SENDTO, "sms:0903111222");
        RecyclerView list = openList();
        // Called only for its measure and layout, so that row 0 exists as a child view.
        names(list);
        View row = list.getChildAt(0);

        assertEquals("android.intent.action.DIAL tel:0903111222", started(row, R.id.customer_phone));
        assertEquals("android.intent.action.SENDTO sms:0903111222", started(row, R.id.customer_sms));
        // Viber uses the number from the viber field, not the phone number, and targets the Viber
        // package; Zalo uses the phone number.
        assertEquals("android.intent.action.VIEW tel:0903111000 com.viber.voip", started(row, R.id.customer_viber));
        assertEquals("android.intent.action.VIEW http://zalo.me/0903111222", started(row, R.id.customer_zalo));
        assertEquals("android.intent.action.VIEW skype:hung.tran", started(row, R.id.customer_skype));
        // The Facebook button takes the user name from the stored profile address and opens a
        // Messenger address with it.
        assertEquals("android.intent.action.VIEW https://m.me/hung.tran", started(row, R.id.customer_facebook));

        // Email opens a dialog with the address filled in rather than starting an intent.
        row.findViewById(R.id.customer_email).performClick();
        assertEquals("hung.tran@example.vn",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.email_to)).getText().toString());
        row.findViewById(R.id.customer_order).performClick();
        TestSupport.waitFor(() -> activity.getFragmentManager().findFragmentByTag(OrderFragment.TAG) != null);
        // The order button opens OrderFragment with the row's customer id as the "customerId"
        // argument.
        assertEquals("1", activity.getFragmentManager().findFragmentByTag(OrderFragment.TAG).getArguments().getString("customerId"));
    }
}
