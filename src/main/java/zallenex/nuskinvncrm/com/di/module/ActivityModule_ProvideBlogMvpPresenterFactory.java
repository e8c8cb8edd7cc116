/*
 * Turns a BlogPresenter from its provider into the BlogMvpPresenter binding by passing it through
 * ActivityModule.provideBlogMvpPresenter, which returns it unchanged. The factory is unscoped, so
 * whether two get() calls share a presenter depends only on the presenter provider.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.feed.blogs.BlogMvpPresenter;
import zallenex.nuskinvncrm.com.ui.feed.blogs.BlogMvpView;
import zallenex.nuskinvncrm.com.ui.feed.blogs.BlogPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideBlogMvpPresenterFactory
    implements Factory<BlogMvpPresenter<BlogMvpView>> {
  private final ActivityModule module;

  private final Provider<BlogPresenter<BlogMvpView>> presenterProvider;

  public ActivityModule_ProvideBlogMvpPresenterFactory(
      ActivityModule module,
      Provider<BlogPresenter<BlogMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BlogMvpPresenter<BlogMvpView> get() {
    // The presenter provider is called first, so any failure while building the BlogPresenter
    // shows up before the module method runs.
    return Preconditions.checkNotNull(
        module.provideBlogMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlogMvpPresenter<BlogMvpView>> create(
      ActivityModule module,
      Provider<BlogPresenter<BlogMvpView>> presenterProvider) {
    return new ActivityModule_ProvideBlogMvpPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideBlogMvpPresenter}. */
  public static BlogMvpPresenter<BlogMvpView> proxyProvideBlogMvpPresenter(
      ActivityModule instance,
      BlogPresenter<BlogMvpView> presenter) {
    // The caller supplies an already built presenter, and no null check is applied.
    return instance.provideBlogMvpPresenter(presenter);
  }
}
