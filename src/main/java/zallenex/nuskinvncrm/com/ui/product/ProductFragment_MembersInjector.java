/*
 * Sets the three injected fields of a ProductFragment from Dagger providers. The constructor or
 * create() keeps the providers, and injectMembers takes one object from each and hands it to the
 * matching static inject method. Each static method assigns the fragment's field directly, which
 * needs those fields to be visible to this package. The static methods can also set a single field
 * on its own.
 */
package zallenex.nuskinvncrm.com.ui.product;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductFragment_MembersInjector implements MembersInjector<ProductFragment> {
  private final Provider<ProductMvpPresenter<ProductMvpView>> mPresenterProvider;

  private final Provider<ProductAdapter> mProductAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public ProductFragment_MembersInjector(
      Provider<ProductMvpPresenter<ProductMvpView>> mPresenterProvider,
      Provider<ProductAdapter> mProductAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mProductAdapterProvider = mProductAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<ProductFragment> create(
      Provider<ProductMvpPresenter<ProductMvpView>> mPresenterProvider,
      Provider<ProductAdapter> mProductAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new ProductFragment_MembersInjector(mPresenterProvider, mProductAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ProductFragment instance) {
    // Each get() runs at injection time, so the fragment keeps the instance the provider returns
    // at that moment; no assignment depends on another.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProductAdapter(instance, mProductAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(ProductFragment instance, ProductMvpPresenter<ProductMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMProductAdapter(ProductFragment instance, ProductAdapter mProductAdapter) {
    instance.mProductAdapter = mProductAdapter;
  }

  public static void injectMLayoutManager(ProductFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
