/*
 * Contract the main screen calls on its presenter: the signed-in user's name and e-mail, the two
 * refreshes, the support e-mail and logout, scoped per activity.
 */
package zallenex.nuskinvncrm.com.ui.main;

import zallenex.nuskinvncrm.com.data.network.model.EmailSupportRequest;
import zallenex.nuskinvncrm.com.di.PerActivity;
import zallenex.nuskinvncrm.com.ui.base.MvpPresenter;

@PerActivity
public interface MainMvpPresenter<V extends MainMvpView> extends MvpPresenter<V> {

    String getUserFullname();

    String getUserEmail();

    /**
     * Refreshes the stored customers from the server, then tells the lists to reload.
     */
    void syncCustomers();

    /**
     * Refreshes the stored orders from the server, then tells the lists to reload.
     */
    void syncOrders();

    void sendEmail(EmailSupportRequest request);

    /**
     * Ends the session even when the server call fails.
     */
    void onLogoutClick();
}
