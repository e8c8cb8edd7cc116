/*
 * Supplies ApiHeader instances through Dagger's Factory interface. Each get() builds a new
 * ApiHeader from whatever PreferencesHelper the provider returns at that moment, and nothing is
 * cached here.
 */
package zallenex.nuskinvncrm.com.data.network;

import dagger.internal.Factory;

import zallenex.nuskinvncrm.com.data.prefs.PreferencesHelper;

import javax.inject.Provider;

public final class ApiHeader_Factory implements Factory<ApiHeader> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ApiHeader_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ApiHeader get() {
    return new ApiHeader(preferencesHelperProvider.get());
  }

  /**
   * create only wraps the provider; nothing is built until get is called.
   */
  public static ApiHeader_Factory create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ApiHeader_Factory(preferencesHelperProvider);
  }
}
