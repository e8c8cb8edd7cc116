/*
 * Provides TopProductAdapter objects by delegating every get() to
 * ActivityModule.provideTopProductAdapter; the module is the only state, and a null result is
 * refused.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.dashboard.TopProductAdapter;

public final class ActivityModule_ProvideTopProductAdapterFactory
    implements Factory<TopProductAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideTopProductAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public TopProductAdapter get() {
    // If the module returns null, NullPointerException is thrown with the message below rather
    // than injecting null.
    return Preconditions.checkNotNull(
        module.provideTopProductAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopProductAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideTopProductAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideTopProductAdapter()}. */
  public static TopProductAdapter proxyProvideTopProductAdapter(ActivityModule instance) {
    // Same call, result returned unchecked.
    return instance.provideTopProductAdapter();
  }
}
