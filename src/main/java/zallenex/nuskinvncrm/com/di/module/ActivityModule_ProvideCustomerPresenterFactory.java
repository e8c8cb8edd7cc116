/*
 * Binds CustomerMvpPresenter by asking its provider for a CustomerPresenter and returning it
 * through ActivityModule, which passes it back unchanged. No instance is kept here and the module
 * binding has no scope, so each get() returns a new presenter unless the presenter provider itself
 * reuses one.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.customer.CustomerMvpPresenter;
import zallenex.nuskinvncrm.com.ui.customer.CustomerMvpView;
import zallenex.nuskinvncrm.com.ui.customer.CustomerPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideCustomerPresenterFactory
    implements Factory<CustomerMvpPresenter<CustomerMvpView>> {
  private final ActivityModule module;

  private final Provider<CustomerPresenter<CustomerMvpView>> presenterProvider;

  public ActivityModule_ProvideCustomerPresenterFactory(
      ActivityModule module,
      Provider<CustomerPresenter<CustomerMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CustomerMvpPresenter<CustomerMvpView> get() {
    // The order is fixed: the presenter is built first, then handed to the module, then checked
    // for null.
    return Preconditions.checkNotNull(
        module.provideCustomerPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerMvpPresenter<CustomerMvpView>> create(
      ActivityModule module,
      Provider<CustomerPresenter<CustomerMvpView>> presenterProvider) {
    return new ActivityModule_ProvideCustomerPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideCustomerPresenter}. */
  public static CustomerMvpPresenter<CustomerMvpView> proxyProvideCustomerPresenter(
      ActivityModule instance,
      CustomerPresenter<CustomerMvpView> presenter) {
    // Lets code that already holds a presenter apply the module binding without a provider or a
    // null check.
    return instance.provideCustomerPresenter(presenter);
  }
}
