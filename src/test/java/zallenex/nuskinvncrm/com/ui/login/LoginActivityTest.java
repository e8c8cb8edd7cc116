/*
 * Drives the login screen under Robolectric against the seeded server reached through TestSupport.
 * It covers a successful login, checks on empty fields, a wrong password, switching between the
 * login and forgot-password forms, password resets and the support-mail dialog. Each test resets
 * TestSupport and builds a fresh LoginActivity, which the helpers fill and click by view id.
 * Outcomes are read from ShadowDialog's shown dialogs and ShadowApplication's started activities.
 * Effects on the server side are checked by logging in again through DataManager, or by capturing
 * System.out while the server prints each mail.
 */
package zallenex.nuskinvncrm.com.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.TestSupport;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.data.network.model.LoginRequest;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;
import zallenex.nuskinvncrm.com.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * peekNextStartedActivity leaves the intent queued while getNextStartedActivity removes it.
     * That is why the waits peek and the assertions take.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void seededAccountOpensMainAndIsStored() throws Exception {
        // On success, the server's user id, full name and server login mode are stored,
        // MainActivity is started and this activity finishes.
        login("demo", "demo123");

        TestSupport.waitFor(() -> app.peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        DataManager dm = TestSupport.dataManager();
        assertEquals("1", dm.getCurrentUserId());
        assertEquals("Nguyễn Thị Lan", dm.getCurrentUserFullname());
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType(), dm.getCurrentUserLoggedInMode());
    }

    @Test
    public void emptyAccountOrPasswordShowsErrorAndSendsNothing() throws Exception {
        // An empty account gives the empty_email message and an empty password gives
        // empty_password. Both are shown at once, with no server reply to wait for.
        login("", "demo123");
        assertAlert(R.string.empty_email);
        login("demo", "");
        assertAlert(R.string.empty_password);

        // Every dialog shown in the test is checked, not just the latest. With no loading dialog
        // ever shown, the test takes it that no request was sent.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof ProgressDialog);
        }
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsLoginErrorAndStays() throws Exception {
        login("demo", "sai-mat-khau");
        // The loading dialog is already the latest dialog right after the click, before any reply
        // arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());

        waitForAlert(R.string.login_error);
        assertFalse(loading.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(app.getNextStartedActivity());
        // A refused login leaves no user id stored.
        assertNull(TestSupport.dataManager().getCurrentUserId());
    }

    @Test
    public void linksSwitchBetweenLoginAndForgotForms() {
        // link_signup opens the same forgot-password form as link_forgotpass.
        click(R.id.link_forgotpass);
        assertForgotForm(true);
        click(R.id.link_login);
        assertForgotForm(false);
        click(R.id.link_signup);
        assertForgotForm(true);
    }

    @Test
    public void forgotPasswordOfKnownAccountResetsIt() throws Exception {
        click(R.id.link_forgotpass);
        text(R.id.input_account, "demo");
        text(R.id.input_email, "lan.nguyen@crm-demo.vn");
        // Both the account and the email are needed for a reset request.
        click(R.id.btn_forgotpass);

        waitForAlert(R.string.forgotpass_success);
        // The server has given the account a new password.
        assertEquals(1, TestSupport.dataManager()
                .doAuthenticCall(new LoginRequest.ServerLoginRequest("demo", "demo123")).blockingFirst().error);
    }

    @Test
    public void forgotPasswordOfUnknownAccountOrNoEmailShowsError() throws Exception {
        // An account with no email is refused locally with empty_email. An unknown account with an
        // email is refused by the server with login_error.
        click(R.id.link_forgotpass);
        text(R.id.input_account, "demo");
        click(R.id.btn_forgotpass);
        assertAlert(R.string.empty_email);

        text(R.id.input_account, "khong-co");
        text(R.id.input_email, "lan.nguyen@crm-demo.vn");
        click(R.id.btn_forgotpass);
        waitForAlert(R.string.login_error);
    }

    @Test
    public void supportMailGoesToConfiguredAddressAndDialogCloses() throws Exception {
        MaterialDialog dialog = openSupportForm();
        View form = dialog.getCustomView();

        // The click and the wait run while System.out is captured, so the server's line about the
        // mail lands in the log.
        String mail = serverLog(() -> {
            form.findViewById(R.id.btn_send).performClick();
            TestSupport.waitFor(() -> !dialog.isShowing());
        });
        // The server prints each mail as "to <address>: <subject> | <body>". The address here is
        // the one the splash screen's config step stored.
        assertTrue(mail, mail.contains("to hotro@crm-demo.vn: Cần hỗ trợ | Không đăng nhập được"));
        assertEquals("Đã gửi thư yêu cầu hỗ trợ",
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
    }

    @Test
    public void supportMailRefusedByServerShowsErrorAndKeepsDialog() throws Exception {
        MaterialDialog dialog = openSupportForm();
        // Every server call now answers with error 1, so sending ends in the some_error alert.
        TestSupport.answerEveryCall("{\"error\":1}");
        dialog.getCustomView().findViewById(R.id.btn_send).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();

        waitForAlert(R.string.some_error);
        assertFalse(loading.isShowing());
        // The loading dialog closes but the support form stays open, so the user can send it
        // again.
        assertTrue(dialog.isShowing());
    }

    /**
     * Opens the support dialog once the splash screen's config step has stored the support
     * address, and fills it in.
     */
    private MaterialDialog openSupportForm() throws Exception {
        // A separate SplashActivity runs only for its config step. The support link is then
        // clicked on this test's LoginActivity.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.waitFor(() -> TestSupport.dataManager().getSupportEmail() != null);

        click(R.id.link_support);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        View form = dialog.getCustomView();
        ((EditText) form.findViewById(R.id.support_from)).setText("khach@example.vn");
        ((EditText) form.findViewById(R.id.support_name)).setText("Khách");
        ((EditText) form.findViewById(R.id.support_subject)).setText("Cần hỗ trợ");
        ((EditText) form.findViewById(R.id.support_body)).setText("Không đăng nhập được");
        return dialog;
    }

    /**
     * Works like Runnable but may throw checked exceptions, so TestSupport.waitFor inside an
     * action needs no wrapping.
     */
    private interface Action {
        void run() throws Exception;
    }

    /**
     * What the stand-in server prints while the action runs (it logs each mail it is given).
     */
    private static String serverLog(Action action) throws Exception {
        // The real stream is kept and put back in the finally block, even when the action throws,
        // so later output is not swallowed. UTF-8 is used for both writing and reading, so
        // Vietnamese text compares intact.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return log.toString("UTF-8");
    }

    private void login(String account, String password) {
        text(R.id.input_account, account);
        text(R.id.input_password, password);
        click(R.id.btn_login);
    }

    private void text(int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private void click(int id) {
        // The bound click listeners ignore a click until the previous one's frame has run.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    private void assertForgotForm(boolean forgot) {
        // The account field belongs to both forms. Only the password group and the email group
        // swap visibility.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.input_account).getVisibility());
        int[] loginViews = {R.id.password_wrapper, R.id.btn_login, R.id.link_forgotpass, R.id.link_signup};
        int[] forgotViews = {R.id.email_wrapper, R.id.btn_forgotpass, R.id.link_login};
        for (int id : loginViews) {
            assertEquals(forgot ? View.GONE : View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        for (int id : forgotViews) {
            assertEquals(forgot ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    /**
     * Checks the latest dialog at once, so it suits errors raised before any server call. The
     * title must be the error string and the body the given message.
     */
    private void assertAlert(int message) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof MaterialDialog && d.isShowing());
        assertEquals(activity.getString(R.string.error), ((MaterialDialog) d).getTitleView().getText().toString());
        assertEquals(activity.getString(message), ((MaterialDialog) d).getContentView().getText().toString());
    }

    private void waitForAlert(int message) throws Exception {
        String text = activity.getString(message);
        // The server's reply arrives asynchronously, so this polls until the latest dialog is a
        // MaterialDialog whose body matches. The message text is resolved once, before polling.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && text.equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
