/*
 * Fills a LoginActivity's presenter field from a Dagger provider. Each injectMembers call takes
 * one value from the provider and writes it with the static injectMPresenter. That method assigns
 * the package-visible field directly and can also be used without a provider.
 */
package zallenex.nuskinvncrm.com.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginActivity instance, LoginMvpPresenter<LoginMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
