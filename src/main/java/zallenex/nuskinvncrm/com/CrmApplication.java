/*
 * Keeps one ApplicationComponent for the whole process, builds it in onCreate and hands it out
 * through getComponent().
 */
package zallenex.nuskinvncrm.com;

import android.app.Application;

import zallenex.nuskinvncrm.com.di.component.ApplicationComponent;
import zallenex.nuskinvncrm.com.di.component.DaggerApplicationComponent;

/**
 * Builds the application-level graph once; every activity graph takes its DataManager from it.
 */
public class CrmApplication extends Application {

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component is built here, not in the field, so this Application instance can be
        // passed in; getComponent() returns null until this line has run.
        mApplicationComponent = DaggerApplicationComponent.builder()
                .application(this)
                .build();
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
}
