/*
 * Callbacks a password-change screen receives for a successful or failed reply.
 */
package zallenex.nuskinvncrm.com.ui.changepass;

import zallenex.nuskinvncrm.com.ui.base.MvpView;

public interface ChangePassMvpView extends MvpView {
    void changePassSuccess();
    void changePassError();
}
