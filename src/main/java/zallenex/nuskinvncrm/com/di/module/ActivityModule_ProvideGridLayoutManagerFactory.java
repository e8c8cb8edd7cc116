/*
 * Supplies a GridLayoutManager built by ActivityModule from the activity that activityProvider
 * yields. Each get() fetches the activity from the provider and forwards it to the module,
 * rejecting a null result. create() is the static way to build the factory, and the proxy method
 * reaches the module directly.
 */
package zallenex.nuskinvncrm.com.di.module;

import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideGridLayoutManagerFactory(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GridLayoutManager get() {
    // A null return from the module fails here with a NullPointerException carrying this message,
    // so callers of get() never receive null.
    return Preconditions.checkNotNull(
        module.provideGridLayoutManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridLayoutManager> create(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideGridLayoutManagerFactory(module, activityProvider);
  }

  /** Proxies {@link ActivityModule#provideGridLayoutManager(AppCompatActivity)}. */
  public static GridLayoutManager proxyProvideGridLayoutManager(
      ActivityModule instance, AppCompatActivity activity) {
    return instance.provideGridLayoutManager(activity);
  }
}
