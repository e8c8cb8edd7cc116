/*
 * Robolectric tests of what SplashActivity starts on launch, one with no logged-in user and one
 * after TestSupport.logIn. TestSupport.setUp runs before each test. Each test builds and sets up
 * the activity, then waits until Robolectric has recorded a started activity, and only then checks
 * which activity it was. The first test also checks that four cities were stored under province id
 * "0". The second also checks that SyncService was started.
 */
package zallenex.nuskinvncrm.com.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import zallenex.nuskinvncrm.com.TestSupport;
import zallenex.nuskinvncrm.com.service.SyncService;
import zallenex.nuskinvncrm.com.ui.login.LoginActivity;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    @Test
    public void startWithoutUserStoresCitiesAndOpensLogin() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();

        // Peeking does not consume the recorded intent, so the getNextStartedActivity call below
        // still finds it and pops it.
        TestSupport.waitFor(() -> app.peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertFalse(TestSupport.dataManager().isCityEmpty().blockingFirst());
        assertEquals(4, TestSupport.dataManager().getAllCityWithProvinceId("0").blockingFirst().size());
    }

    @Test
    public void startWithUserOpensMainAndSyncs() throws Exception {
        TestSupport.logIn();

        Robolectric.buildActivity(SplashActivity.class).setup();

        TestSupport.waitFor(() -> app.peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // Started services are recorded in their own queue, so popping the activity intent above
        // does not affect this lookup.
        Intent sync = app.getNextStartedService();
        assertEquals(SyncService.class.getName(), sync.getComponent().getClassName());
    }
}
