/*
 * Turns a LoginPresenter<LoginMvpView> obtained from presenterProvider into the
 * LoginMvpPresenter<LoginMvpView> binding by passing it through
 * ActivityModule.provideLoginPresenter. get() pulls the presenter from the provider first, then
 * calls the module, then checks the result for null. The instance handed out therefore depends on
 * how the provider itself is scoped.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.login.LoginMvpPresenter;
import zallenex.nuskinvncrm.com.ui.login.LoginMvpView;
import zallenex.nuskinvncrm.com.ui.login.LoginPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginPresenterFactory
    implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final ActivityModule module;

  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(
      ActivityModule module,
      Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    // Whatever the module returns, the given presenter or another object, a null result throws a
    // NullPointerException with the message below rather than being injected.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginMvpPresenter<LoginMvpView>> create(
      ActivityModule module,
      Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideLoginPresenter}. */
  public static LoginMvpPresenter<LoginMvpView> proxyProvideLoginPresenter(
      ActivityModule instance,
      LoginPresenter<LoginMvpView> presenter) {
    return instance.provideLoginPresenter(presenter);
  }
}
