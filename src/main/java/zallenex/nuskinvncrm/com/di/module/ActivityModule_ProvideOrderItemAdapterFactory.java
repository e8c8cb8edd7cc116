/*
 * Supplies OrderItemAdapter instances by forwarding every get() to
 * ActivityModule.provideOrderItemAdapter; only the module is stored, so each call reaches the
 * module again.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.orderdetail.OrderItemAdapter;

public final class ActivityModule_ProvideOrderItemAdapterFactory
    implements Factory<OrderItemAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideOrderItemAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public OrderItemAdapter get() {
    // Guards against a null from the module by throwing NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideOrderItemAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderItemAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideOrderItemAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideOrderItemAdapter()}. */
  public static OrderItemAdapter proxyProvideOrderItemAdapter(ActivityModule instance) {
    // Returns the module's value without the null guard.
    return instance.provideOrderItemAdapter();
  }
}
