/*
 * Provides the RatingDialogMvpPresenter<RatingDialogMvpView> binding: each get() takes a
 * RatingDialogPresenter<RatingDialogMvpView> from presenterProvider, passes it to
 * ActivityModule.provideRateUsPresenter and returns the module's result. The provider runs before
 * the module, so a failure inside it surfaces before the module is called. A null from the module
 * throws a NullPointerException with the message shown; the static proxy skips that check.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.main.rating.RatingDialogMvpPresenter;
import zallenex.nuskinvncrm.com.ui.main.rating.RatingDialogMvpView;
import zallenex.nuskinvncrm.com.ui.main.rating.RatingDialogPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideRateUsPresenterFactory
    implements Factory<RatingDialogMvpPresenter<RatingDialogMvpView>> {
  private final ActivityModule module;

  /**
   * The only input the module method needs; the factory keeps no instance of its own.
   */
  private final Provider<RatingDialogPresenter<RatingDialogMvpView>> presenterProvider;

  public ActivityModule_ProvideRateUsPresenterFactory(
      ActivityModule module,
      Provider<RatingDialogPresenter<RatingDialogMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RatingDialogMvpPresenter<RatingDialogMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideRateUsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RatingDialogMvpPresenter<RatingDialogMvpView>> create(
      ActivityModule module,
      Provider<RatingDialogPresenter<RatingDialogMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRateUsPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideRateUsPresenter}. */
  public static RatingDialogMvpPresenter<RatingDialogMvpView> proxyProvideRateUsPresenter(
      ActivityModule instance,
      RatingDialogPresenter<RatingDialogMvpView> presenter) {
    return instance.provideRateUsPresenter(presenter);
  }
}
