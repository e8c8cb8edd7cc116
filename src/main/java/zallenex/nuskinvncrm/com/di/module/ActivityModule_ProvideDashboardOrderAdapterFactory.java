/*
 * Creates DashboardOrderAdapter values for injection: every get() calls
 * ActivityModule.provideDashboardOrderAdapter again, and create() plus the constructor just bind
 * the module the calls go to.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.dashboard.DashboardOrderAdapter;

public final class ActivityModule_ProvideDashboardOrderAdapterFactory
    implements Factory<DashboardOrderAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideDashboardOrderAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DashboardOrderAdapter get() {
    // The module's answer is checked for null; null throws NullPointerException with the message
    // below rather than being returned.
    return Preconditions.checkNotNull(
        module.provideDashboardOrderAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardOrderAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideDashboardOrderAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideDashboardOrderAdapter()}. */
  public static DashboardOrderAdapter proxyProvideDashboardOrderAdapter(ActivityModule instance) {
    // Same module call, returned unchecked.
    return instance.provideDashboardOrderAdapter();
  }
}
