/*
 * Delegates each request for a NewsAdapter to ActivityModule.provideNewsAdapter, holding only the
 * module and rejecting a null result.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.news.NewsAdapter;

public final class ActivityModule_ProvideNewsAdapterFactory
    implements Factory<NewsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideNewsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public NewsAdapter get() {
    // Null from the module throws NullPointerException with the message below instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        module.provideNewsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvideNewsAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideNewsAdapter()}. */
  public static NewsAdapter proxyProvideNewsAdapter(ActivityModule instance) {
    // Static route to the module with no null check.
    return instance.provideNewsAdapter();
  }
}
