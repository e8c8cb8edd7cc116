/*
 * Adapts the OpenSourcePresenter<OpenSourceMvpView> from presenterProvider to the
 * OpenSourceMvpPresenter<OpenSourceMvpView> type through
 * ActivityModule.provideOpenSourcePresenter. get() is the injection path: it resolves the
 * presenter, passes it to the module and null-checks the result. proxyProvideOpenSourcePresenter
 * lets a caller that already holds a presenter reach the module without a provider and without
 * that check.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.feed.opensource.OpenSourceMvpPresenter;
import zallenex.nuskinvncrm.com.ui.feed.opensource.OpenSourceMvpView;
import zallenex.nuskinvncrm.com.ui.feed.opensource.OpenSourcePresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideOpenSourcePresenterFactory
    implements Factory<OpenSourceMvpPresenter<OpenSourceMvpView>> {
  private final ActivityModule module;

  /**
   * Asked once per get(), so a second get() may receive a different presenter unless the provider
   * itself reuses one.
   */
  private final Provider<OpenSourcePresenter<OpenSourceMvpView>> presenterProvider;

  public ActivityModule_ProvideOpenSourcePresenterFactory(
      ActivityModule module,
      Provider<OpenSourcePresenter<OpenSourceMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OpenSourceMvpPresenter<OpenSourceMvpView> get() {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOpenSourcePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenSourceMvpPresenter<OpenSourceMvpView>> create(
      ActivityModule module,
      Provider<OpenSourcePresenter<OpenSourceMvpView>> presenterProvider) {
    return new ActivityModule_ProvideOpenSourcePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideOpenSourcePresenter}. */
  public static OpenSourceMvpPresenter<OpenSourceMvpView> proxyProvideOpenSourcePresenter(
      ActivityModule instance,
      OpenSourcePresenter<OpenSourceMvpView> presenter) {
    return instance.provideOpenSourcePresenter(presenter);
  }
}
