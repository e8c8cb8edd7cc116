/*
 * Root Dagger graph, built once from the Application through its Builder; getDataManager is how
 * dependent components such as the activity graph reach the single DataManager.
 */
package zallenex.nuskinvncrm.com.di.component;

import android.app.Application;

import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.di.module.ApplicationModule;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

/**
 * The application-level graph: the one DataManager every activity graph shares.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    DataManager getDataManager();

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(Application application);

        ApplicationComponent build();
    }
}
