/*
 * Dagger members injector for NewsFragment: it stores one provider per injected field, and
 * injectMembers takes one value from each and writes it straight into the fragment's fields, the
 * presenter first, then the adapter and the layout manager.
 */
package zallenex.nuskinvncrm.com.ui.news;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsMvpPresenter<NewsMvpView>> mPresenterProvider;

  private final Provider<NewsAdapter> mCustomerAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public NewsFragment_MembersInjector(
      Provider<NewsMvpPresenter<NewsMvpView>> mPresenterProvider,
      Provider<NewsAdapter> mCustomerAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomerAdapterProvider = mCustomerAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<NewsMvpPresenter<NewsMvpView>> mPresenterProvider,
      Provider<NewsAdapter> mCustomerAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new NewsFragment_MembersInjector(mPresenterProvider, mCustomerAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // Each provider is called once per injection; whether it returns a shared or a new instance is
    // up to the provider.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomerAdapter(instance, mCustomerAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * These static setters assign directly, so the three fields must stay non-private and
   * NewsFragment must stay in this package.
   */
  public static void injectMPresenter(NewsFragment instance, NewsMvpPresenter<NewsMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMCustomerAdapter(NewsFragment instance, NewsAdapter mCustomerAdapter) {
    instance.mCustomerAdapter = mCustomerAdapter;
  }

  public static void injectMLayoutManager(NewsFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
