/*
 * Builds AppDataManager instances for Dagger from three providers, asking each provider for its
 * value only when get() is called.
 */
package zallenex.nuskinvncrm.com.data;

import dagger.internal.Factory;

import zallenex.nuskinvncrm.com.data.db.DbHelper;
import zallenex.nuskinvncrm.com.data.network.ApiHelper;
import zallenex.nuskinvncrm.com.data.prefs.PreferencesHelper;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  /**
   * These are kept as providers, not resolved values, so no DbHelper, PreferencesHelper or
   * ApiHelper is obtained until get() runs.
   */
  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public AppDataManager_Factory(Provider<DbHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // Makes a new AppDataManager on every call; any single-instance behaviour has to come from
    // whatever wraps this factory, not from here.
    return new AppDataManager(dbHelperProvider.get(), preferencesHelperProvider.get(), apiHelperProvider.get());
  }

  /**
   * Does the same as the constructor; no AppDataManager exists until get() is called.
   */
  public static AppDataManager_Factory create(Provider<DbHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider) {
    return new AppDataManager_Factory(dbHelperProvider, preferencesHelperProvider, apiHelperProvider);
  }
}
