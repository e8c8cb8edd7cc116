/*
 * Provides CustomerGroupAdapter objects by delegating each get() to
 * ActivityModule.provideCustomerGroupAdapter; this class stores only the module and keeps no
 * instance between calls.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.customergroup.CustomerGroupAdapter;

public final class ActivityModule_ProvideCustomerGroupAdapterFactory
    implements Factory<CustomerGroupAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideCustomerGroupAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CustomerGroupAdapter get() {
    // Null from the module is turned into a NullPointerException with the message below, so no
    // null reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideCustomerGroupAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerGroupAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideCustomerGroupAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideCustomerGroupAdapter()}. */
  public static CustomerGroupAdapter proxyProvideCustomerGroupAdapter(ActivityModule instance) {
    // Skips the null check done by get().
    return instance.provideCustomerGroupAdapter();
  }
}
