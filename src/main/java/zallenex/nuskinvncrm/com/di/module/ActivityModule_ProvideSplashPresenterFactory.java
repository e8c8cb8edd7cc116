/*
 * Provides SplashMvpPresenter<SplashMvpView> by passing a SplashPresenter<SplashMvpView> from
 * presenterProvider through ActivityModule.provideSplashPresenter. The factory stores the module
 * and the provider and resolves nothing until get() runs. Each get() resolves both again before
 * null-checking the module's result.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.splash.SplashMvpPresenter;
import zallenex.nuskinvncrm.com.ui.splash.SplashMvpView;
import zallenex.nuskinvncrm.com.ui.splash.SplashPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideSplashPresenterFactory
    implements Factory<SplashMvpPresenter<SplashMvpView>> {
  private final ActivityModule module;

  private final Provider<SplashPresenter<SplashMvpView>> presenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(
      ActivityModule module,
      Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashMvpPresenter<SplashMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashMvpPresenter<SplashMvpView>> create(
      ActivityModule module,
      Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    // The static entry point; it only wires the module and provider together, so no presenter is
    // built until get() is called.
    return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideSplashPresenter}. */
  public static SplashMvpPresenter<SplashMvpView> proxyProvideSplashPresenter(
      ActivityModule instance,
      SplashPresenter<SplashMvpView> presenter) {
    return instance.provideSplashPresenter(presenter);
  }
}
