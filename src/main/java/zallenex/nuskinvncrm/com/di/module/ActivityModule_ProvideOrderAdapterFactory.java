/*
 * Builds OrderAdapter values by calling ActivityModule.provideOrderAdapter on every get(); the
 * factory keeps only the module reference and caches nothing.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.order.OrderAdapter;

public final class ActivityModule_ProvideOrderAdapterFactory
    implements Factory<OrderAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideOrderAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public OrderAdapter get() {
    // A null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOrderAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideOrderAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideOrderAdapter()}. */
  public static OrderAdapter proxyProvideOrderAdapter(ActivityModule instance) {
    // Unchecked direct call to the module.
    return instance.provideOrderAdapter();
  }
}
