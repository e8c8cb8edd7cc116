/*
 * Declares the login presenter's actions: credential login, password reset by phone and store
 * code, sending a support email, and exposing its data manager.
 */
package zallenex.nuskinvncrm.com.ui.login;

import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.data.network.model.EmailSupportRequest;
import zallenex.nuskinvncrm.com.di.PerActivity;
import zallenex.nuskinvncrm.com.ui.base.MvpPresenter;

@PerActivity
public interface LoginMvpPresenter <V extends LoginMvpView> extends MvpPresenter<V> {
    void onServerLoginClick(String account, String password);

    void onForgotPasswordClick(String phone, String storeCode);

    void sendSupportEmail(EmailSupportRequest supportrequest);

    DataManager dataManagerFromActivity();
}
