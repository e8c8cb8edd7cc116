/*
 * Main screen callbacks: openLoginActivity follows logout, hideEmailDialog follows a successful
 * support e-mail.
 */
package zallenex.nuskinvncrm.com.ui.main;

import zallenex.nuskinvncrm.com.ui.base.MvpView;

/**
 * Callbacks the main presenter needs beyond those of the base MvpView.
 */
public interface MainMvpView extends MvpView {

    void openLoginActivity();

    void hideEmailDialog();
}
