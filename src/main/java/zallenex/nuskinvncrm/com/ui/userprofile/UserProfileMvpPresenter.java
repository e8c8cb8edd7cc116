/*
 * Operations the profile screen needs from its presenter: a setup hook, loading the stored profile
 * into the view, and sending an edited profile to the server.
 */
package zallenex.nuskinvncrm.com.ui.userprofile;

import zallenex.nuskinvncrm.com.data.network.model.UserProfileRequest;
import zallenex.nuskinvncrm.com.di.PerActivity;
import zallenex.nuskinvncrm.com.ui.base.MvpPresenter;

@PerActivity
public interface UserProfileMvpPresenter<V extends UserProfileMvpView> extends MvpPresenter<V> {
    void onViewPrepared();

    void getUserProfile();

    void syncUser(UserProfileRequest request);
}
