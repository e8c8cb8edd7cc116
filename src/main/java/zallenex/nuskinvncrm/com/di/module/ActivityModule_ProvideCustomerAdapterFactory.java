/*
 * Hands out CustomerAdapter instances for injection by calling
 * ActivityModule.provideCustomerAdapter on each get(), with no caching in this class and a null
 * result rejected.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.customer.CustomerAdapter;

public final class ActivityModule_ProvideCustomerAdapterFactory
    implements Factory<CustomerAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideCustomerAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CustomerAdapter get() {
    // A null from the module raises NullPointerException carrying the message below instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.provideCustomerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideCustomerAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideCustomerAdapter()}. */
  public static CustomerAdapter proxyProvideCustomerAdapter(ActivityModule instance) {
    // Returns the module's value unchecked.
    return instance.provideCustomerAdapter();
  }
}
