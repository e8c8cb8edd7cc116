/*
 * Supplies the news presenter contract: get() takes a NewsPresenter from the held Provider and
 * returns what ActivityModule.provideNewsPresenter makes of it, rejecting null. The static proxy
 * performs the same module call with a presenter the caller passes in.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.news.NewsMvpPresenter;
import zallenex.nuskinvncrm.com.ui.news.NewsMvpView;
import zallenex.nuskinvncrm.com.ui.news.NewsPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideNewsPresenterFactory
    implements Factory<NewsMvpPresenter<NewsMvpView>> {
  private final ActivityModule module;

  /**
   * Called on each get(); instance sharing is governed by the provider.
   */
  private final Provider<NewsPresenter<NewsMvpView>> presenterProvider;

  public ActivityModule_ProvideNewsPresenterFactory(
      ActivityModule module, Provider<NewsPresenter<NewsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NewsMvpPresenter<NewsMvpView> get() {
    // The provider call happens before the module call; a null result throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideNewsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsMvpPresenter<NewsMvpView>> create(
      ActivityModule module, Provider<NewsPresenter<NewsMvpView>> presenterProvider) {
    return new ActivityModule_ProvideNewsPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideNewsPresenter}. */
  public static NewsMvpPresenter<NewsMvpView> proxyProvideNewsPresenter(
      ActivityModule instance, NewsPresenter<NewsMvpView> presenter) {
    // Returned without a null check.
    return instance.provideNewsPresenter(presenter);
  }
}
