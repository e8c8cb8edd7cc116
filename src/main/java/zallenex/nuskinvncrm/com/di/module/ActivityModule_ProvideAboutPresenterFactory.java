/*
 * Dagger factory for the about-screen presenter binding: get() takes an AboutPresenter from its
 * provider, lets ActivityModule return it as an AboutMvpPresenter, and rejects a null result.
 * Nothing is cached here, so each get() returns whatever the presenter provider yields.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.about.AboutMvpPresenter;
import zallenex.nuskinvncrm.com.ui.about.AboutMvpView;
import zallenex.nuskinvncrm.com.ui.about.AboutPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideAboutPresenterFactory
    implements Factory<AboutMvpPresenter<AboutMvpView>> {
  private final ActivityModule module;

  private final Provider<AboutPresenter<AboutMvpView>> presenterProvider;

  public ActivityModule_ProvideAboutPresenterFactory(
      ActivityModule module,
      Provider<AboutPresenter<AboutMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AboutMvpPresenter<AboutMvpView> get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        module.provideAboutPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the Factory interface, so callers depend only on get().
   */
  public static Factory<AboutMvpPresenter<AboutMvpView>> create(
      ActivityModule module,
      Provider<AboutPresenter<AboutMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAboutPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideAboutPresenter}. */
  public static AboutMvpPresenter<AboutMvpView> proxyProvideAboutPresenter(
      ActivityModule instance,
      AboutPresenter<AboutMvpView> presenter) {
    // Skips the null check that get() applies.
    return instance.provideAboutPresenter(presenter);
  }
}
