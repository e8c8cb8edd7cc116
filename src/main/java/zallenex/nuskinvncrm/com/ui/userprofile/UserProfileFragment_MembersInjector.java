/*
 * Sets the presenter field on a UserProfileFragment. injectMembers takes a value from the Provider
 * on every call, and the static injectMPresenter writes a given presenter directly.
 */
package zallenex.nuskinvncrm.com.ui.userprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector
        implements MembersInjector<UserProfileFragment> {
    private final Provider<UserProfileMvpPresenter<UserProfileMvpView>> mPresenterProvider;

    public UserProfileFragment_MembersInjector(Provider<UserProfileMvpPresenter<UserProfileMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UserProfileFragment> create(Provider<UserProfileMvpPresenter<UserProfileMvpView>> mPresenterProvider) {
        return new UserProfileFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UserProfileFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(UserProfileFragment instance, UserProfileMvpPresenter<UserProfileMvpView> mPresenter) {
        // This is a direct field write, so mPresenter in UserProfileFragment must stay visible to
        // this package.
        instance.mPresenter = mPresenter;
    }
}
