/*
 * Attaches a BasePresenter to a real LoginActivity as its view, then feeds handleApiError three
 * ANError values and reads the newest dialog after each. A connection error gets the no-network
 * message. A server response error gets a message carrying the status code. Any other error gets
 * the general message. Every dialog must be titled "Lỗi".
 */
package zallenex.nuskinvncrm.com.ui.base;

import static org.junit.Assert.assertEquals;

import com.afollestad.materialdialogs.MaterialDialog;
import com.androidnetworking.error.ANError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.disposables.CompositeDisposable;

import zallenex.nuskinvncrm.com.TestSupport;
import zallenex.nuskinvncrm.com.ui.login.LoginActivity;
import zallenex.nuskinvncrm.com.utils.rx.AppSchedulerProvider;

/**
 * How a failed server call is shown, for every screen (the news among them) that hands its
 * ANError to handleApiError.
 */
@RunWith(RobolectricTestRunner.class)
public class BasePresenterTest {

    @Test
    public void failedCallShowsConnectionServerOrDefaultError() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        BasePresenter<MvpView> presenter = new BasePresenter<>(TestSupport.dataManager(),
                new AppSchedulerProvider(), new CompositeDisposable());
        // Without attaching, the presenter has no view to show dialogs on.
        presenter.onAttach(login);

        presenter.handleApiError(new ANError(0, "connectionError", null));
        assertEquals("Không có kết nối mạng, vui lòng kiểm tra lại", shownError());
        presenter.handleApiError(new ANError(500, "responseFromServerError", null));
        // The 500 appears in the message, so the code is part of the server-error text.
        assertEquals("Lỗi máy chủ (500)", shownError());
        presenter.handleApiError(new ANError(200, "parseError", null));
        // A parse error gets the general message even with code 200.
        assertEquals("Đã có lỗi xảy ra, vui lòng thử lại", shownError());
    }

    private static String shownError() {
        // The cast fails if the newest dialog is not a MaterialDialog, so the error must be shown
        // as one.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Lỗi", dialog.getTitleView().getText().toString());
        return dialog.getContentView().getText().toString();
    }
}
