/*
 * Presenter contract for password changes, scoped per activity, taking the three form values.
 */
package zallenex.nuskinvncrm.com.ui.changepass;

import zallenex.nuskinvncrm.com.di.PerActivity;
import zallenex.nuskinvncrm.com.ui.base.MvpPresenter;

@PerActivity
public interface ChangePassMvpPresenter<V extends ChangePassMvpView> extends MvpPresenter<V> {
    void changePass(String currentPass,String newPass, String confirmPass);
}
