/*
 * Fills a BlogFragment's three fields from Dagger providers. The constructor or create keeps one
 * provider per field. injectMembers then calls get() on each provider once, in the order
 * presenter, adapter, layout manager, and hands each value to the matching static setter. Every
 * call of injectMembers asks the providers again, so whether the fragment gets the same instances
 * or new ones depends on how those providers are bound. The static setters write the
 * package-visible fields directly and can also be used on their own.
 */
package zallenex.nuskinvncrm.com.ui.feed.blogs;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogFragment_MembersInjector implements MembersInjector<BlogFragment> {
  private final Provider<BlogMvpPresenter<BlogMvpView>> mPresenterProvider;

  private final Provider<BlogAdapter> mBlogAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public BlogFragment_MembersInjector(
      Provider<BlogMvpPresenter<BlogMvpView>> mPresenterProvider,
      Provider<BlogAdapter> mBlogAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBlogAdapterProvider = mBlogAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<BlogFragment> create(
      Provider<BlogMvpPresenter<BlogMvpView>> mPresenterProvider,
      Provider<BlogAdapter> mBlogAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new BlogFragment_MembersInjector(mPresenterProvider, mBlogAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(BlogFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMBlogAdapter(instance, mBlogAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(BlogFragment instance, BlogMvpPresenter<BlogMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMBlogAdapter(BlogFragment instance, BlogAdapter mBlogAdapter) {
    instance.mBlogAdapter = mBlogAdapter;
  }

  public static void injectMLayoutManager(BlogFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
