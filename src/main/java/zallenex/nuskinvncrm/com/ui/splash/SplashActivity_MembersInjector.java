/*
 * Sets the presenter field on a SplashActivity. injectMembers fetches a value from the Provider on
 * every call, while the static injectMPresenter writes a presenter the caller already holds.
 */
package zallenex.nuskinvncrm.com.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector
        implements MembersInjector<SplashActivity> {
    private final Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider;

    public SplashActivity_MembersInjector(Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider) {
        return new SplashActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(SplashActivity instance, SplashMvpPresenter<SplashMvpView> mPresenter) {
        // This writes the field directly, so mPresenter in SplashActivity must stay visible to
        // this package.
        instance.mPresenter = mPresenter;
    }
}
