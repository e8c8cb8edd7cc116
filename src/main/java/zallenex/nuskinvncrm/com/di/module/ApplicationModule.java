/*
 * Tells the application graph which class answers each interface requested elsewhere. The methods
 * are abstract with no bodies: each only makes the binding for its parameter type serve its return
 * type, so no extra instance is made.
 */
package zallenex.nuskinvncrm.com.di.module;

import android.app.Application;
import android.content.Context;

import zallenex.nuskinvncrm.com.data.AppDataManager;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.data.db.AppDbHelper;
import zallenex.nuskinvncrm.com.data.db.DbHelper;
import zallenex.nuskinvncrm.com.data.network.ApiHelper;
import zallenex.nuskinvncrm.com.data.network.AppApiHelper;
import zallenex.nuskinvncrm.com.data.prefs.AppPreferencesHelper;
import zallenex.nuskinvncrm.com.data.prefs.PreferencesHelper;

import dagger.Binds;
import dagger.Module;

/**
 * Binds each data-layer interface to its implementation.
 */
@Module
public abstract class ApplicationModule {

    /**
     * Anything that injects Context gets the Application object itself, so it outlives any single
     * activity.
     */
    @Binds
    abstract Context bindContext(Application application);

    @Binds
    abstract DataManager bindDataManager(AppDataManager appDataManager);

    @Binds
    abstract DbHelper bindDbHelper(AppDbHelper appDbHelper);

    @Binds
    abstract PreferencesHelper bindPreferencesHelper(AppPreferencesHelper appPreferencesHelper);

    @Binds
    abstract ApiHelper bindApiHelper(AppApiHelper appApiHelper);
}
