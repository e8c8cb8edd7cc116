/*
 * Yields ProductAdapter instances by calling ActivityModule.provideProductAdapter on each get();
 * the factory holds the module alone and rejects a null result.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.product.ProductAdapter;

public final class ActivityModule_ProvideProductAdapterFactory
    implements Factory<ProductAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideProductAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ProductAdapter get() {
    // Null is converted into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideProductAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideProductAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideProductAdapter()}. */
  public static ProductAdapter proxyProvideProductAdapter(ActivityModule instance) {
    // Static call to the module with the null check left out.
    return instance.provideProductAdapter();
  }
}
