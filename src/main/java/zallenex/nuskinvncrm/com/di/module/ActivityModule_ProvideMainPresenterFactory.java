/*
 * Provides MainMvpPresenter<MainMvpView> for injection: each get() obtains a
 * MainPresenter<MainMvpView> from presenterProvider and hands it to
 * ActivityModule.provideMainPresenter. It returns what the module gives back after a null check.
 * The static create() wraps a module and provider in a new factory, and the proxy calls the module
 * with a presenter the caller already holds.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.main.MainMvpPresenter;
import zallenex.nuskinvncrm.com.ui.main.MainMvpView;
import zallenex.nuskinvncrm.com.ui.main.MainPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainPresenterFactory
    implements Factory<MainMvpPresenter<MainMvpView>> {
  private final ActivityModule module;

  private final Provider<MainPresenter<MainMvpView>> presenterProvider;

  public ActivityModule_ProvideMainPresenterFactory(
      ActivityModule module,
      Provider<MainPresenter<MainMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainMvpPresenter<MainMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideMainPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainMvpPresenter<MainMvpView>> create(
      ActivityModule module,
      Provider<MainPresenter<MainMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideMainPresenter}. */
  public static MainMvpPresenter<MainMvpView> proxyProvideMainPresenter(
      ActivityModule instance,
      MainPresenter<MainMvpView> presenter) {
    // No null check on this route: whatever provideMainPresenter returns, null included, goes
    // straight back.
    return instance.provideMainPresenter(presenter);
  }
}
