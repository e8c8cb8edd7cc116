/*
 * Produces the dashboard presenter binding: each get() obtains a DashboardPresenter from the
 * injected provider, lets ActivityModule expose it as a DashboardMvpPresenter, and requires a
 * non-null result. The module and the provider are set at construction and never change.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.dashboard.DashboardMvpPresenter;
import zallenex.nuskinvncrm.com.ui.dashboard.DashboardMvpView;
import zallenex.nuskinvncrm.com.ui.dashboard.DashboardPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideDashboardPresenterFactory
    implements Factory<DashboardMvpPresenter<DashboardMvpView>> {
  private final ActivityModule module;

  /**
   * Held as a provider rather than an instance, so the presenter is created lazily when get()
   * runs, not when the factory is built.
   */
  private final Provider<DashboardPresenter<DashboardMvpView>> presenterProvider;

  public ActivityModule_ProvideDashboardPresenterFactory(
      ActivityModule module,
      Provider<DashboardPresenter<DashboardMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DashboardMvpPresenter<DashboardMvpView> get() {
    // Throws a NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideDashboardPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardMvpPresenter<DashboardMvpView>> create(
      ActivityModule module,
      Provider<DashboardPresenter<DashboardMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDashboardPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideDashboardPresenter}. */
  public static DashboardMvpPresenter<DashboardMvpView> proxyProvideDashboardPresenter(
      ActivityModule instance,
      DashboardPresenter<DashboardMvpView> presenter) {
    // No null check on this path.
    return instance.provideDashboardPresenter(presenter);
  }
}
