/*
 * Callbacks the profile presenter uses to fill the form and to report that a sync has finished.
 */
package zallenex.nuskinvncrm.com.ui.userprofile;

import zallenex.nuskinvncrm.com.ui.base.MvpView;

public interface UserProfileMvpView extends MvpView {
    void updateUserProfile(String vnid, String fullname, String email, String address, String tel, String avatar);

    void handleUpdate();
}
