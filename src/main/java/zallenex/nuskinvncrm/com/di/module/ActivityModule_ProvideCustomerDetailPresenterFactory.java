/*
 * Supplies the customer-detail presenter contract to injection: get() fetches a concrete
 * CustomerDetailPresenter from the stored Provider, feeds it to
 * ActivityModule.provideCustomerDetailPresenter and rejects a null result. create() wires the
 * module and provider; the static proxy reaches the same module method without the check.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.customerdetail.CustomerDetailMvpPresenter;
import zallenex.nuskinvncrm.com.ui.customerdetail.CustomerDetailMvpView;
import zallenex.nuskinvncrm.com.ui.customerdetail.CustomerDetailPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideCustomerDetailPresenterFactory
    implements Factory<CustomerDetailMvpPresenter<CustomerDetailMvpView>> {
  private final ActivityModule module;

  /**
   * Read anew on every get(), so any reuse of one presenter instance depends on this provider's
   * own scoping.
   */
  private final Provider<CustomerDetailPresenter<CustomerDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideCustomerDetailPresenterFactory(
      ActivityModule module,
      Provider<CustomerDetailPresenter<CustomerDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CustomerDetailMvpPresenter<CustomerDetailMvpView> get() {
    // Argument evaluation calls the provider before the module; a null coming back throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCustomerDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerDetailMvpPresenter<CustomerDetailMvpView>> create(
      ActivityModule module,
      Provider<CustomerDetailPresenter<CustomerDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideCustomerDetailPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideCustomerDetailPresenter}. */
  public static CustomerDetailMvpPresenter<CustomerDetailMvpView>
      proxyProvideCustomerDetailPresenter(
          ActivityModule instance, CustomerDetailPresenter<CustomerDetailMvpView> presenter) {
    // Passes through whatever the module returns, null included.
    return instance.provideCustomerDetailPresenter(presenter);
  }
}
