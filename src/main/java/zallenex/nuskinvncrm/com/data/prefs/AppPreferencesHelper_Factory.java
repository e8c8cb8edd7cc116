/*
 * Dagger factory that builds an AppPreferencesHelper from the Context its provider yields; the
 * application graph wraps it in DoubleCheck, so only one helper is kept there.
 */
package zallenex.nuskinvncrm.com.data.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {
  private final Provider<Context> contextProvider;

  public AppPreferencesHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferencesHelper get() {
    // Asks the provider on every call, so each get() builds a new helper.
    return new AppPreferencesHelper(contextProvider.get());
  }

  public static AppPreferencesHelper_Factory create(Provider<Context> contextProvider) {
    return new AppPreferencesHelper_Factory(contextProvider);
  }
}
