/*
 * Hands out a new BlogAdapter on each get(), because the module method constructs one per call and
 * this factory keeps no instance.
 */
package zallenex.nuskinvncrm.com.di.module;

import zallenex.nuskinvncrm.com.ui.feed.blogs.BlogAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideBlogAdapterFactory implements Factory<BlogAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideBlogAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BlogAdapter get() {
    // A null from the module becomes a NullPointerException here, so it never reaches the injected
    // field.
    return Preconditions.checkNotNull(
        module.provideBlogAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlogAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideBlogAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideBlogAdapter()}. */
  public static BlogAdapter proxyProvideBlogAdapter(ActivityModule instance) {
    return instance.provideBlogAdapter();
  }
}
