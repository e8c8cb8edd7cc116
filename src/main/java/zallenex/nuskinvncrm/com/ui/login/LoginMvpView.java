/*
 * Callbacks the login presenter uses to switch form state, navigate and close dialogs.
 */
package zallenex.nuskinvncrm.com.ui.login;

import zallenex.nuskinvncrm.com.ui.base.MvpView;

public interface LoginMvpView extends MvpView {

    void toggleState(boolean signUp);

    void openMainActivity();

    void hideSupportDialog();
}
