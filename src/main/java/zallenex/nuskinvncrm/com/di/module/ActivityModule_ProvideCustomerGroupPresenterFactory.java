/*
 * Supplies the customer-group presenter contract: get() obtains a concrete CustomerGroupPresenter
 * from the Provider, lets ActivityModule.provideCustomerGroupPresenter turn it into the returned
 * CustomerGroupMvpPresenter, and throws if that is null. create() only constructs the factory; the
 * proxy calls the module with a caller-supplied presenter.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.customergroup.CustomerGroupMvpPresenter;
import zallenex.nuskinvncrm.com.ui.customergroup.CustomerGroupMvpView;
import zallenex.nuskinvncrm.com.ui.customergroup.CustomerGroupPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideCustomerGroupPresenterFactory
    implements Factory<CustomerGroupMvpPresenter<CustomerGroupMvpView>> {
  private final ActivityModule module;

  /**
   * Consulted once per get() call; no presenter is kept in this class between calls.
   */
  private final Provider<CustomerGroupPresenter<CustomerGroupMvpView>> presenterProvider;

  public ActivityModule_ProvideCustomerGroupPresenterFactory(
      ActivityModule module,
      Provider<CustomerGroupPresenter<CustomerGroupMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CustomerGroupMvpPresenter<CustomerGroupMvpView> get() {
    // If the provider throws, the module method never runs; a null result raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCustomerGroupPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerGroupMvpPresenter<CustomerGroupMvpView>> create(
      ActivityModule module,
      Provider<CustomerGroupPresenter<CustomerGroupMvpView>> presenterProvider) {
    return new ActivityModule_ProvideCustomerGroupPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideCustomerGroupPresenter}. */
  public static CustomerGroupMvpPresenter<CustomerGroupMvpView>
      proxyProvideCustomerGroupPresenter(
          ActivityModule instance, CustomerGroupPresenter<CustomerGroupMvpView> presenter) {
    // Bypasses the provider and the null check.
    return instance.provideCustomerGroupPresenter(presenter);
  }
}
