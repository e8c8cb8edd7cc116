/*
 * Tests the customer edit screen, opened from the first list row after the cities are stored and
 * customers are synced. Helpers read fields by id and join several with "|", pick an entry from a
 * MaterialDialog list, and fetch the server's copy of a customer to check what a save sent. The
 * save helper polls until the fragment is removed, advancing the main looper clock each time
 * because the screen closes after a delay.
 */
package zallenex.nuskinvncrm.com.ui.customerdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.TestSupport;
import zallenex.nuskinvncrm.com.data.network.model.CustomerGroupRequest;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;
import zallenex.nuskinvncrm.com.ui.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class CustomerDetailFragmentTest {

    private MainActivity activity;
    private RecyclerView list;
    private CustomerDetailFragment detail;

    /** Stores the cities as the splash screen does, syncs, and opens the first row's detail. */
    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The activity that the splash screen starts is used as the sign that its startup work has
        // run.
        TestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        TestSupport.dataManager().syncCustomers().blockingFirst();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.nav_customer).performClick();
        TestSupport.waitFor(() -> activity.findViewById(R.id.customer_list_recycler_view) != null);
        list = activity.findViewById(R.id.customer_list_recycler_view);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 6);
        firstRow().findViewById(R.id.customer_edit).performClick();
        TestSupport.waitFor(() -> activity.getFragmentManager().findFragmentByTag(CustomerDetailFragment.TAG) != null);
        detail = (CustomerDetailFragment) activity.getFragmentManager().findFragmentByTag(CustomerDetailFragment.TAG);
        // A non-empty group field is taken as the sign that the customer and its lists have
        // loaded.
        TestSupport.waitFor(() -> texts(R.id.customer_group).length() > 0);
    }

    private View firstRow() {
        // Both specs are UNSPECIFIED; the layout then creates the first row's view.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.getChildAt(0);
    }

    private TextView field(int id) {
        return detail.getView().findViewById(id);
    }

    private String texts(int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            texts.append(texts.length() > 0 ? "|" : "").append(field(id).getText());
        }
        return texts.toString();
    }

    /** Taps the field, then, for a list dialog, its entry at the position. */
    private void pick(int id, int position) throws Exception {
        field(id).performClick();
        // An always-true wait serves as a pause between the tap and reading the dialog.
        TestSupport.waitFor(() -> true);
        // MaterialDialog's list is a support-library RecyclerView, not the androidx one imported
        // above, hence the full name.
        android.support.v7.widget.RecyclerView items = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        items.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0);
        // Items are laid out so that getChildAt(position) returns a real row to click.
        items.layout(0, 0, 800, 2000);
        items.getChildAt(position).performClick();
        TestSupport.waitFor(() -> true);
    }

    /**
     * Index 0 is the first synced customer, the one whose detail setUp opened.
     */
    private static JSONObject serverCustomer(int index) throws Exception {
        return TestSupport.dataManager().doCustomerCall(new CustomerGroupRequest("1", "1", "sync"))
                .blockingFirst().getJSONArray("data").getJSONObject(index);
    }

    /** Saves; the screen closes a second after the server's answer. */
    private void saveAndWaitForClose() throws Exception {
        field(R.id.btn_update).performClick();
        TestSupport.waitFor(() -> {
            // Each poll advances the clock by 100 ms, so the delayed close eventually runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity.getFragmentManager().findFragmentByTag(CustomerDetailFragment.TAG) == null;
        });
    }

    @Test
    public void showsTheCustomerAndItsPickersWork() throws Exception {
        assertEquals("Trần Văn Hùng|Hà Nội|Ba Đình|Nam|1985-03-14|Khách hàng thân thiết",
                texts(R.id.customer_fullname, R.id.customer_province, R.id.customer_county, R.id.customer_gender,
                        R.id.customer_birthday, R.id.customer_group));

        pick(R.id.customer_province, 1);
        // Picking another province replaces the district with that province's first one, before
        // the county pick below chooses its third entry.
        TestSupport.waitFor(() -> texts(R.id.customer_county).equals("Quận 1"));
        pick(R.id.customer_county, 2);
        pick(R.id.customer_gender, 1);
        pick(R.id.customer_group, 2);
        field(R.id.customer_birthday).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 4 shows as month 5, and the field shows day and month
        // without zero padding.
        date.updateDate(1986, 4, 9);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> true);
        assertEquals("Hồ Chí Minh|Bình Thạnh|Nữ|1986-5-9|Nhà phân phối tiềm năng", texts(R.id.customer_province,
                R.id.customer_county, R.id.customer_gender, R.id.customer_birthday, R.id.customer_group));

        File picture = new File(activity.getCacheDir(), "picked.png");
        // A real 40×40 PNG is written, so the Uri returned below points to a file that can be
        // decoded.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        detail.getView().findViewById(R.id.customer_avatar).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Delivers the picked file as if the chooser had returned it, which is what fills
        // avatarBitmap.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TestSupport.waitFor(() -> detail.avatarBitmap != null);

        saveAndWaitForClose();
        JSONObject saved = serverCustomer(0);
        // The server gets city and county as names, gender as a code (the second entry gives "2")
        // and the group as its id (the third entry gives "3").
        assertEquals("Hồ Chí Minh|Bình Thạnh|2|1986-5-9|3", saved.getString("city") + "|" + saved.getString("county")
                + "|" + saved.getString("gender") + "|" + saved.getString("birthday") + "|" + saved.getString("group_id"));
        // The picked avatar is uploaded, and the server stores a path under "uploads/".
        assertTrue(saved.getString("avatar").startsWith("uploads/"));
    }

    @Test
    public void savedCustomerShowsInTheRefreshedList() throws Exception {
        field(R.id.customer_fullname).setText("Trần Văn Hưng");
        field(R.id.customer_tel).setText("0903999888");

        saveAndWaitForClose();

        assertEquals("Trần Văn Hưng 0903999888", serverCustomer(0).getString("fullname") + " "
                + serverCustomer(0).getString("tel"));
        // The list is reloaded after the save, so the first row shows the new name.
        TestSupport.waitFor(() -> ((TextView) firstRow().findViewById(R.id.title_text_view)).getText().toString()
                .equals("Trần Văn Hưng"));
        // The local store gets the new phone number too, not only the server.
        assertEquals("0903999888", TestSupport.dataManager().getCustomerWithId("1").blockingFirst().getTel());
    }

    @Test
    public void emptyFullNameIsRefused() throws Exception {
        field(R.id.customer_fullname).setText("");

        // No wait follows the click: the empty name is rejected before anything is sent.
        field(R.id.btn_update).performClick();

        // The screen stays open, and the server record keeps its old name.
        assertEquals("Ban chua dien ten khach hang", field(R.id.customer_fullname).getError().toString());
        assertEquals("Trần Văn Hùng", serverCustomer(0).getString("fullname"));
        assertNotNull(activity.getFragmentManager().findFragmentByTag(CustomerDetailFragment.TAG));
    }
}
