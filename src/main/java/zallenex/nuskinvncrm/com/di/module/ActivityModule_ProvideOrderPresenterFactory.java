/*
 * Supplies the order presenter contract: get() obtains an OrderPresenter from the Provider and
 * returns the result of ActivityModule.provideOrderPresenter on it, failing on null. The static
 * proxy runs the same module call with a caller-given presenter.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.order.OrderMvpPresenter;
import zallenex.nuskinvncrm.com.ui.order.OrderMvpView;
import zallenex.nuskinvncrm.com.ui.order.OrderPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideOrderPresenterFactory
    implements Factory<OrderMvpPresenter<OrderMvpView>> {
  private final ActivityModule module;

  /**
   * Asked for a presenter every time get() runs; no instance is held here.
   */
  private final Provider<OrderPresenter<OrderMvpView>> presenterProvider;

  public ActivityModule_ProvideOrderPresenterFactory(
      ActivityModule module, Provider<OrderPresenter<OrderMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderMvpPresenter<OrderMvpView> get() {
    // Provider first, module second; a null from the module throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideOrderPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderMvpPresenter<OrderMvpView>> create(
      ActivityModule module, Provider<OrderPresenter<OrderMvpView>> presenterProvider) {
    return new ActivityModule_ProvideOrderPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideOrderPresenter}. */
  public static OrderMvpPresenter<OrderMvpView> proxyProvideOrderPresenter(
      ActivityModule instance, OrderPresenter<OrderMvpView> presenter) {
    // Unlike get(), not null-checked.
    return instance.provideOrderPresenter(presenter);
  }
}
