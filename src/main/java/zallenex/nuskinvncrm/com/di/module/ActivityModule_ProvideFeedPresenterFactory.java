/*
 * Binds FeedMvpPresenter to a FeedPresenter taken from its provider and routed through
 * ActivityModule.provideFeedPresenter, which returns its argument unchanged. This factory holds no
 * instance, so any sharing of presenters comes from the provider it was given.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.feed.FeedMvpPresenter;
import zallenex.nuskinvncrm.com.ui.feed.FeedMvpView;
import zallenex.nuskinvncrm.com.ui.feed.FeedPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideFeedPresenterFactory
    implements Factory<FeedMvpPresenter<FeedMvpView>> {
  private final ActivityModule module;

  /**
   * Set at construction; each get() asks it for a presenter again.
   */
  private final Provider<FeedPresenter<FeedMvpView>> presenterProvider;

  public ActivityModule_ProvideFeedPresenterFactory(
      ActivityModule module,
      Provider<FeedPresenter<FeedMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FeedMvpPresenter<FeedMvpView> get() {
    // A null presenter from the module shows up here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFeedPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedMvpPresenter<FeedMvpView>> create(
      ActivityModule module,
      Provider<FeedPresenter<FeedMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFeedPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFeedPresenter}. */
  public static FeedMvpPresenter<FeedMvpView> proxyProvideFeedPresenter(
      ActivityModule instance,
      FeedPresenter<FeedMvpView> presenter) {
    // Applies the module binding to a given presenter with no null check.
    return instance.provideFeedPresenter(presenter);
  }
}
