/*
 * Fills a FeedActivity's two fields from Dagger providers. The constructor or create stores one
 * provider per field, and injectMembers asks each provider for a value and writes it through the
 * static setters, the presenter first. The setters assign the package-visible fields directly,
 * which works because this class shares their package; they also let a caller assign one field
 * without a provider.
 */
package zallenex.nuskinvncrm.com.ui.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedActivity_MembersInjector implements MembersInjector<FeedActivity> {
  private final Provider<FeedMvpPresenter<FeedMvpView>> mPresenterProvider;

  private final Provider<FeedPagerAdapter> mPagerAdapterProvider;

  public FeedActivity_MembersInjector(
      Provider<FeedMvpPresenter<FeedMvpView>> mPresenterProvider,
      Provider<FeedPagerAdapter> mPagerAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
  }

  public static MembersInjector<FeedActivity> create(
      Provider<FeedMvpPresenter<FeedMvpView>> mPresenterProvider,
      Provider<FeedPagerAdapter> mPagerAdapterProvider) {
    return new FeedActivity_MembersInjector(mPresenterProvider, mPagerAdapterProvider);
  }

  @Override
  public void injectMembers(FeedActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPagerAdapter(instance, mPagerAdapterProvider.get());
  }

  public static void injectMPresenter(FeedActivity instance, FeedMvpPresenter<FeedMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPagerAdapter(FeedActivity instance, FeedPagerAdapter mPagerAdapter) {
    instance.mPagerAdapter = mPagerAdapter;
  }
}
