/*
 * Dagger MembersInjector that fills the injected fields of an existing OrderDetailFragment: layout
 * manager, presenter and item adapter, each from its own Provider. injectMembers fetches them in
 * that fixed order and stores each through a static setter, which can also be called alone to set
 * one field. The setters assign the fields directly, so those fields must stay non-private and
 * reachable from this package.
 */
package zallenex.nuskinvncrm.com.ui.orderdetail;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<OrderDetailMvpPresenter<OrderDetailMvpView>> mPresenterProvider;

  private final Provider<OrderItemAdapter> mOrderAdapterProvider;

  public OrderDetailFragment_MembersInjector(
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<OrderDetailMvpPresenter<OrderDetailMvpView>> mPresenterProvider,
      Provider<OrderItemAdapter> mOrderAdapterProvider) {
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mOrderAdapterProvider = mOrderAdapterProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<OrderDetailMvpPresenter<OrderDetailMvpView>> mPresenterProvider,
      Provider<OrderItemAdapter> mOrderAdapterProvider) {
    return new OrderDetailFragment_MembersInjector(
        mLayoutManagerProvider, mPresenterProvider, mOrderAdapterProvider);
  }

  /**
   * Each call asks the providers again, so injecting the same fragment twice can replace its
   * presenter and adapter with different objects, depending on what the providers return.
   */
  @Override
  public void injectMembers(OrderDetailFragment instance) {
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMOrderAdapter(instance, mOrderAdapterProvider.get());
  }

  public static void injectMLayoutManager(
      OrderDetailFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMPresenter(
      OrderDetailFragment instance, OrderDetailMvpPresenter<OrderDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMOrderAdapter(
      OrderDetailFragment instance, OrderItemAdapter mOrderAdapter) {
    instance.mOrderAdapter = mOrderAdapter;
  }
}
