/*
 * Drives the main screen under Robolectric for a logged-in seeded user. It covers section
 * navigation, group email, logout, profile edits with an avatar upload, password changes, and
 * failures when the server is stopped or replies without an error code. Fragments are found by
 * tag: "MainSection" holds the current section, while UserProfileFragment.TAG and
 * ChangePassFragment.TAG hold the screens laid over it. The click helper idles the main looper
 * before and after each click, so fragment transactions have committed before the next lookup.
 * Server-side effects are confirmed by logging in again through DataManager's doAuthenticCall, or
 * by capturing System.out while the server prints each mail.
 */
package zallenex.nuskinvncrm.com.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.TestSupport;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.data.network.model.AuthenticResponse;
import zallenex.nuskinvncrm.com.data.network.model.LoginRequest;
import zallenex.nuskinvncrm.com.ui.changepass.ChangePassFragment;
import zallenex.nuskinvncrm.com.ui.customer.CustomerFragment;
import zallenex.nuskinvncrm.com.ui.dashboard.DashboardFragment;
import zallenex.nuskinvncrm.com.ui.login.LoginActivity;
import zallenex.nuskinvncrm.com.ui.news.NewsFragment;
import zallenex.nuskinvncrm.com.ui.order.OrderFragment;
import zallenex.nuskinvncrm.com.ui.product.ProductFragment;
import zallenex.nuskinvncrm.com.ui.splash.SplashActivity;
import zallenex.nuskinvncrm.com.ui.userprofile.UserProfileFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn();
        // The activity is built only after TestSupport.logIn, so it opens with the stored user's
        // name and the dashboard section.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void sectionButtonsShowEachSection() {
        // The header name comes from the stored user, not from a server call.
        assertEquals("Nguyễn Thị Lan", ((TextView) activity.findViewById(R.id.main_user_name)).getText().toString());
        assertTrue(section() instanceof DashboardFragment);
        click(R.id.nav_customer);
        assertTrue(section() instanceof CustomerFragment);
        click(R.id.nav_order);
        assertTrue(section() instanceof OrderFragment);
        click(R.id.nav_product);
        assertTrue(section() instanceof ProductFragment);
        click(R.id.nav_news);
        assertTrue(section() instanceof NewsFragment);
        click(R.id.nav_profile);
        // The profile is not a main section: it sits under its own tag. Going back to the
        // dashboard removes it.
        assertNotNull(activity.getFragmentManager().findFragmentByTag(UserProfileFragment.TAG));
        click(R.id.nav_dashboard);
        assertTrue(section() instanceof DashboardFragment);
        assertNull(activity.getFragmentManager().findFragmentByTag(UserProfileFragment.TAG));
    }

    @Test
    public void groupEmailIsSentAndDialogClosesOnConfirmation() throws Exception {
        // Two addresses joined by "; ". The form's to field and the server's log line must both
        // keep this string exactly as given.
        String to = "hung.tran@example.vn; mai.le@example.vn";
        activity.sendEmailGroupSupportDialog(to);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        View form = dialog.getCustomView();
        assertEquals(to, ((TextView) form.findViewById(R.id.email_to)).getText().toString());
        ((EditText) form.findViewById(R.id.email_subject)).setText("Khuyến mãi");
        ((EditText) form.findViewById(R.id.email_body)).setText("Giảm giá 10%");

        // Captures the server's output while the send runs. The original stream is restored in
        // finally, even if the wait fails.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            form.findViewById(R.id.btn_send).performClick();
            TestSupport.waitFor(() -> !dialog.isShowing());
        } finally {
            System.setOut(out);
        }
        // The stand-in server logs each mail it is given.
        assertTrue(log.toString("UTF-8").contains("to " + to + ": Khuyến mãi | Giảm giá 10%"));
        assertEquals("Đã gửi thư", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
    }

    @Test
    public void logoutCallsServerClearsUserAndNextStartShowsLogin() throws Exception {
        // The logout call reaches the stand-in server through the server setting.
        assertNotNull(TestSupport.dataManager().doLogoutApiCall().blockingFirst());

        // After logout, LoginActivity is started, this activity finishes, the user id is cleared
        // and the login mode becomes logged-out.
        click(R.id.btn_logout);

        TestSupport.waitFor(() -> app.peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        DataManager dm = TestSupport.dataManager();
        assertNull(dm.getCurrentUserId());
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType(), dm.getCurrentUserLoggedInMode());

        // A fresh splash screen then routes to login, which shows that the logged-out mode was
        // persisted.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.waitFor(() -> app.peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileShowsStoredUserAndSavesEdits() throws Exception {
        click(R.id.nav_profile);
        View form = profile().getView();
        // The form is filled in from the stored user.
        assertEquals("demo", text(form, R.id.profile_vnid));
        assertEquals("Nguyễn Thị Lan", text(form, R.id.profile_fullname));
        assertEquals("lan.nguyen@crm-demo.vn", text(form, R.id.profile_email));
        assertEquals("0912345678", text(form, R.id.profile_tel));
        ((EditText) form.findViewById(R.id.profile_fullname)).setText("Nguyễn Lan Anh");
        ((EditText) form.findViewById(R.id.profile_email)).setText("lan.anh@crm-demo.vn");
        ((EditText) form.findViewById(R.id.profile_address)).setText("5 Tràng Tiền, Hà Nội");
        ((EditText) form.findViewById(R.id.profile_tel)).setText("0987654321");

        // A successful update closes the profile, returns to the dashboard, stores every edited
        // field and refreshes the header. A fresh login then returns the new full name, showing
        // the server kept it.
        form.findViewById(R.id.btn_update).performClick();

        TestSupport.waitFor(() -> profile() == null);
        assertTrue(section() instanceof DashboardFragment);
        DataManager dm = TestSupport.dataManager();
        assertEquals("Nguyễn Lan Anh", dm.getCurrentUserFullname());
        assertEquals("lan.anh@crm-demo.vn", dm.getCurrentUserEmail());
        assertEquals("5 Tràng Tiền, Hà Nội", dm.getCurrentUserAddress());
        assertEquals("0987654321", dm.getCurrentUserTel());
        assertEquals("Nguyễn Lan Anh", ((TextView) activity.findViewById(R.id.main_user_name)).getText().toString());
        assertEquals("Nguyễn Lan Anh", login("demo123").userData.fullname);
    }

    @Test
    public void pickedAvatarIsSentAndStoredAsUpload() throws Exception {
        click(R.id.nav_profile);
        UserProfileFragment profile = profile();
        profile.getView().findViewById(R.id.profile_avatar).performClick();
        // Clicking the avatar starts a chooser for a result. Its recorded intent supplies the
        // request code the fragment expects.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();

        // Encodes a 16x16 red bitmap as PNG and registers the bytes as the content of the picked
        // URI, so the fragment can read that URI through the content resolver.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Delivers the result straight to the fragment, as the chooser would. Decoding finishes
        // asynchronously, hence the wait on avatarBitmap.
        profile.onActivityResult(chooser.requestCode, Activity.RESULT_OK, new Intent().setData(picked));
        TestSupport.waitFor(() -> profile.avatarBitmap != null);

        profile.getView().findViewById(R.id.btn_update).performClick();

        TestSupport.waitFor(() -> profile() == null);
        // The server returns a path under "uploads/". It is stored locally and matches the avatar
        // property the server gives on a later login.
        assertTrue(TestSupport.dataManager().getCurrentUserProfilePicUrl().startsWith("uploads/"));
        assertEquals(TestSupport.dataManager().getCurrentUserProfilePicUrl(), login("demo123").userData.properties.avatar);
    }

    @Test
    public void changePassNeedsAllFieldsAndMatchingConfirmation() {
        // Both refusals are shown at once, without a server call: first for empty fields, then for
        // a confirmation that does not match.
        View form = openChangePass();
        form.findViewById(R.id.btn_update).performClick();
        assertDialog("Vui lòng điền tất cả thông tin");

        fillChangePass(form, "demo123", "moi12345", "moi54321");
        assertDialog("Mật khẩu xác nhận lại không khớp");
    }

    @Test
    public void rightCurrentPasswordChangesItOnServer() throws Exception {
        View form = openChangePass();
        fillChangePass(form, "demo123", "moi12345", "moi12345");

        // On success only the current-password field is checked for clearing. Afterwards the new
        // password logs in (error 0) and the old one fails (error 1).
        TestSupport.waitFor(() -> "Đổi mật khẩu thành công".equals(dialogText()));
        assertEquals("", text(form, R.id.changepass_currentpass));
        assertEquals(0, login("moi12345").error);
        assertEquals(1, login("demo123").error);
    }

    @Test
    public void wrongCurrentPasswordShowsErrorAndKeepsIt() throws Exception {
        View form = openChangePass();
        fillChangePass(form, "sai-mat-khau", "moi12345", "moi12345");

        // The server rejects the change and keeps the old password, which still logs in with error
        // 0.
        TestSupport.waitFor(() -> "Đã có lỗi xảy ra hoặc mật khẩu không hợp lệ".equals(dialogText()));
        // Only the new pair is cleared for retyping.
        assertEquals("sai-mat-khau", text(form, R.id.changepass_currentpass));
        assertEquals("", text(form, R.id.changepass_newpass));
        assertEquals(0, login("demo123").error);
    }

    @Test
    public void profileAndPasswordSavesHideLoadingWhenServerIsGone() throws Exception {
        View form = openChangePass();
        // With the server stopped, both saves end in the no-network message.
        TestSupport.stopServer();
        assertSavesFailWith(form, "Không có kết nối mạng, vui lòng kiểm tra lại");
    }

    @Test
    public void profileAndPasswordSavesShowAnErrorForAReplyWithoutErrorCode() throws Exception {
        View form = openChangePass();
        // A reply with no error field counts as a failure and gives the generic error message.
        TestSupport.answerEveryCall("{}");
        assertSavesFailWith(form, "Đã có lỗi xảy ra, vui lòng thử lại");
    }

    /**
     * Saves the password, then the profile; each save hides its loading dialog and shows the error.
     */
    private void assertSavesFailWith(View form, String error) throws Exception {
        fillChangePass(form, "demo123", "moi12345", "moi12345");
        // Right after the click, the latest dialog is the loading indicator, which must be hidden
        // once the error appears.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> error.equals(dialogText()));
        assertFalse(loading.isShowing());

        // Cancelling the password screen and idling the main looper uncovers the profile, which
        // stayed beneath it.
        form.findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        profile().getView().findViewById(R.id.btn_update).performClick();
        Dialog profileLoading = ShadowDialog.getLatestDialog();
        // Waits for any newer dialog than the profile's loading indicator, then checks that the
        // newer one carries the error.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != profileLoading);
        assertFalse(profileLoading.isShowing());
        assertDialog(error);
    }

    /**
     * Opens the change-password screen the user's way: from the profile.
     */
    private View openChangePass() {
        // Idling after the button click commits the transaction that adds ChangePassFragment, so
        // the lookup by tag finds it.
        click(R.id.nav_profile);
        profile().getView().findViewById(R.id.btn_changepass).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentByTag(ChangePassFragment.TAG).getView();
    }

    private void fillChangePass(View form, String current, String pass, String confirm) {
        ((EditText) form.findViewById(R.id.changepass_currentpass)).setText(current);
        ((EditText) form.findViewById(R.id.changepass_newpass)).setText(pass);
        ((EditText) form.findViewById(R.id.changepass_confirm)).setText(confirm);
        // Lets queued main-thread work run before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_update).performClick();
    }

    private void assertDialog(String message) {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(message, dialogText());
    }

    private static String dialogText() {
        // While the call runs the latest dialog is the loading indicator.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null while the loading indicator is the latest dialog, so conditions that wait
        // for a message stay false until a MaterialDialog replaces it.
        return dialog instanceof MaterialDialog ? ((MaterialDialog) dialog).getContentView().getText().toString() : null;
    }

    /**
     * A blocking login for the seeded account straight through DataManager. In these tests error 0
     * means accepted and error 1 means refused.
     */
    private static AuthenticResponse login(String password) {
        return TestSupport.dataManager()
                .doAuthenticCall(new LoginRequest.ServerLoginRequest("demo", password)).blockingFirst();
    }

    private static String text(View form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    private UserProfileFragment profile() {
        return (UserProfileFragment) activity.getFragmentManager().findFragmentByTag(UserProfileFragment.TAG);
    }

    private Fragment section() {
        return activity.getFragmentManager().findFragmentByTag("MainSection");
    }

    /**
     * Idles before the click so earlier work has run, and after it so the section change has
     * committed before the next lookup.
     */
    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
