/*
 * Navigation and service-start callbacks that a splash screen offers to its presenter.
 */
package zallenex.nuskinvncrm.com.ui.splash;

import zallenex.nuskinvncrm.com.ui.base.MvpView;

public interface SplashMvpView extends MvpView {
    void openMainActivity();

    void openLoginActivity();

    void startSyncService();
}
