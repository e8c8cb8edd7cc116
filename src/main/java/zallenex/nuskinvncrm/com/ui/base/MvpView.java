/*
 * Implemented by BaseActivity, which shows these directly, and by BaseFragment, which forwards
 * them to its activity; the int overloads take string resource ids.
 */
package zallenex.nuskinvncrm.com.ui.base;

import androidx.annotation.StringRes;

/**
 * What every screen offers its presenter: a loading indicator, errors and alerts.
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    void onError(@StringRes int resId);

    void onError(String message);

    void showMessage(String message);

    void showAlertMessage(@StringRes int resId);

    void showAlertMessage(String title, String message);
}
