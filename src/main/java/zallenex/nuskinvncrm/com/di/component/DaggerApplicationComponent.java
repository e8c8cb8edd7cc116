/*
 * Wires the application graph in the form Dagger produces for it. The constructor runs initialize
 * once, chaining providers so that the Application feeds the database and preferences helpers,
 * preferences feed ApiHeader, ApiHeader feeds the API helper, and all three helpers feed
 * AppDataManager. Providers wrapped in DoubleCheck create one instance lazily and keep it for the
 * component's life. ApiHeader is not wrapped, so every request for it builds a new one. Only the
 * Builder can create the component.
 */
package zallenex.nuskinvncrm.com.di.component;

import android.app.Application;

import zallenex.nuskinvncrm.com.data.AppDataManager;
import zallenex.nuskinvncrm.com.data.AppDataManager_Factory;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.data.db.AppDbHelper;
import zallenex.nuskinvncrm.com.data.db.AppDbHelper_Factory;
import zallenex.nuskinvncrm.com.data.network.ApiHeader;
import zallenex.nuskinvncrm.com.data.network.ApiHeader_Factory;
import zallenex.nuskinvncrm.com.data.network.AppApiHelper;
import zallenex.nuskinvncrm.com.data.network.AppApiHelper_Factory;
import zallenex.nuskinvncrm.com.data.prefs.AppPreferencesHelper;
import zallenex.nuskinvncrm.com.data.prefs.AppPreferencesHelper_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> applicationProvider;

  private Provider<AppDbHelper> appDbHelperProvider;

  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private Provider<ApiHeader> apiHeaderProvider;

  private Provider<AppApiHelper> appApiHelperProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  private DaggerApplicationComponent(Application applicationParam) {
    initialize(applicationParam);
  }

  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Application applicationParam) {
    // InstanceFactory always returns the Application object passed to the builder.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The raw Provider casts let the Application provider serve where the helper factories expect
    // a different provider type, such as Provider<Context>.
    this.appDbHelperProvider =
        DoubleCheck.provider(AppDbHelper_Factory.create((Provider) applicationProvider));
    this.appPreferencesHelperProvider =
        DoubleCheck.provider(AppPreferencesHelper_Factory.create((Provider) applicationProvider));
    // Order matters: each provider is assigned before any later provider is built from it;
    // otherwise a factory would capture null.
    this.apiHeaderProvider = ApiHeader_Factory.create((Provider) appPreferencesHelperProvider);
    this.appApiHelperProvider = DoubleCheck.provider(AppApiHelper_Factory.create(apiHeaderProvider));
    this.appDataManagerProvider =
        DoubleCheck.provider(
            AppDataManager_Factory.create(
                (Provider) appDbHelperProvider,
                (Provider) appPreferencesHelperProvider,
                (Provider) appApiHelperProvider));
  }

  @Override
  public DataManager getDataManager() {
    // The first call builds the AppDataManager together with its helpers; later calls return that
    // same instance.
    return appDataManagerProvider.get();
  }

  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws if application() was never called, so a graph is never built without an
      // Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerApplicationComponent(application);
    }
  }
}
