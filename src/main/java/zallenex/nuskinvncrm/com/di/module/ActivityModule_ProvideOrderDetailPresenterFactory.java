/*
 * Supplies the order-detail presenter contract to injection: get() draws an OrderDetailPresenter
 * from the stored Provider, passes it to ActivityModule.provideOrderDetailPresenter and refuses a
 * null result. create() binds module and provider together, and the static proxy calls the module
 * method directly.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.orderdetail.OrderDetailMvpPresenter;
import zallenex.nuskinvncrm.com.ui.orderdetail.OrderDetailMvpView;
import zallenex.nuskinvncrm.com.ui.orderdetail.OrderDetailPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideOrderDetailPresenterFactory
    implements Factory<OrderDetailMvpPresenter<OrderDetailMvpView>> {
  private final ActivityModule module;

  /**
   * Invoked afresh on each get(); whether presenters are shared between calls depends on this
   * provider.
   */
  private final Provider<OrderDetailPresenter<OrderDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideOrderDetailPresenterFactory(
      ActivityModule module,
      Provider<OrderDetailPresenter<OrderDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderDetailMvpPresenter<OrderDetailMvpView> get() {
    // If the provider throws, the module is not called; if the module returns null,
    // NullPointerException is thrown with the message below.
    return Preconditions.checkNotNull(
        module.provideOrderDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailMvpPresenter<OrderDetailMvpView>> create(
      ActivityModule module,
      Provider<OrderDetailPresenter<OrderDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideOrderDetailPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideOrderDetailPresenter}. */
  public static OrderDetailMvpPresenter<OrderDetailMvpView>
      proxyProvideOrderDetailPresenter(
          ActivityModule instance, OrderDetailPresenter<OrderDetailMvpView> presenter) {
    // No null check on this path.
    return instance.provideOrderDetailPresenter(presenter);
  }
}
