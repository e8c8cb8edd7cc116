/*
 * Creates a new AppDbHelper for Dagger on each get(), using the Context its provider gives at that
 * moment.
 */
package zallenex.nuskinvncrm.com.data.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
  private final Provider<Context> contextProvider;

  public AppDbHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDbHelper get() {
    return new AppDbHelper(contextProvider.get());
  }

  /**
   * Only stores the provider; no AppDbHelper exists until get() runs.
   */
  public static AppDbHelper_Factory create(Provider<Context> contextProvider) {
    return new AppDbHelper_Factory(contextProvider);
  }
}
