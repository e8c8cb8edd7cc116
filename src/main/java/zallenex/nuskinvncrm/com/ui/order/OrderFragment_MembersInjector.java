/*
 * Sets the three injected fields of an OrderFragment from Dagger providers. The constructor or
 * create() keeps the providers, and injectMembers draws one object from each and passes it to the
 * matching static inject method. Each static method assigns the fragment's field directly, so
 * those fields must stay visible to this package. The static methods also let a single field be
 * set on its own.
 */
package zallenex.nuskinvncrm.com.ui.order;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrderMvpPresenter<OrderMvpView>> mPresenterProvider;

  private final Provider<OrderAdapter> mOrderAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public OrderFragment_MembersInjector(
      Provider<OrderMvpPresenter<OrderMvpView>> mPresenterProvider,
      Provider<OrderAdapter> mOrderAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOrderAdapterProvider = mOrderAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<OrderMvpPresenter<OrderMvpView>> mPresenterProvider,
      Provider<OrderAdapter> mOrderAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new OrderFragment_MembersInjector(mPresenterProvider, mOrderAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // Each get() runs at injection time, so the fragment keeps whatever instance the provider
    // returns at that moment; the three assignments are independent of one another.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMOrderAdapter(instance, mOrderAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(OrderFragment instance, OrderMvpPresenter<OrderMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMOrderAdapter(OrderFragment instance, OrderAdapter mOrderAdapter) {
    instance.mOrderAdapter = mOrderAdapter;
  }

  public static void injectMLayoutManager(OrderFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
