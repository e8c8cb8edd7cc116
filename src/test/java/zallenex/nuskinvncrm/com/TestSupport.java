/*
 * Shared setup for Robolectric tests that run the app against a local CrmServer. setUp must run
 * before each test: it resets static state, restarts the server with seed data and publishes the
 * server's address in the crm.server system property. stopServer and answerEveryCall change the
 * server during a test. waitFor drives the main looper while background work finishes, and logIn
 * and dataManager reach the app's DataManager.
 */
package zallenex.nuskinvncrm.com;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import crmserver.CrmServer;

import zallenex.nuskinvncrm.com.data.DataManager;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;

/**
 * Points the app at the stand-in CRM server (or at the one -Dcrm.server names) and waits for the
 * app's background work.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Null until setUp starts the first server; after that it holds the port that every later
     * server reuses.
     */
    private static CrmServer server;

    /**
     * Non-null only between answerEveryCall and the next setUp.
     */
    private static HttpServer answering;

    /**
     * Gives each test a freshly seeded server on the same port, unless -Dcrm.server names a
     * server started by hand, and clears what the test before left in JVM-wide state: sticky
     * events, and ButterKnife's click switch, which a main-looper message turns on again after
     * each click.
     */
    public static synchronized void setUp() throws Exception {
        EventBus.getDefault().removeAllStickyEvents();
        // The field is private and static, so it is set by reflection with a null target.
        Field clicksEnabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicksEnabled.setAccessible(true);
        clicksEnabled.setBoolean(null, true);
        if (answering != null) {
            answering.stop(0);
            answering = null;
        }
        // Only a first call can take this branch: with no server of its own and crm.server already
        // set, the named server is used and nothing is started.
        if (server == null && System.getProperty("crm.server") != null) {
            return;
        }
        // Port 0 lets the system pick a free port the first time; later calls restart the server
        // on the port already published.
        int port = 0;
        if (server != null) {
            port = server.getPort();
            server.stop();
        }
        server = CrmServer.start(port, "stubs/server/seed.json");
        System.setProperty("crm.server", "http://127.0.0.1:" + server.getPort());
    }

    /**
     * Stops the stand-in server, as when the network is gone; the next setUp starts a new one.
     */
    public static void stopServer() {
        server.stop();
    }

    /**
     * Puts a server in the stand-in's place that gives every call the same reply, one the app
     * must refuse; the next setUp starts the stand-in again.
     */
    public static void answerEveryCall(String reply) throws Exception {
        int port = server.getPort();
        server.stop();
        // Binds the port the CrmServer just released, so the app's configured address now reaches
        // this server; a backlog of 0 means the system default.
        answering = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        answering.createContext("/", exchange -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the UTF-8 byte count, which differs from the character count for
            // non-ASCII replies.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        answering.start();
    }

    public static DataManager dataManager() {
        // The cast requires the Robolectric application to be a CrmApplication.
        return ((CrmApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling runs tasks posted to the main thread, such as results delivered on the ui
            // scheduler, before the condition is checked; the sleep then gives io threads time to
            // progress.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        // fail throws AssertionError, which ends the test.
        fail("condition not met in time");
    }

    /**
     * Signs the seeded account in through the app's own login call.
     */
    public static void logIn() throws Exception {
        DataManager dataManager = dataManager();
        zallenex.nuskinvncrm.com.data.network.model.AuthenticResponse response = dataManager
                .doAuthenticCall(new zallenex.nuskinvncrm.com.data.network.model.LoginRequest.ServerLoginRequest("demo", "demo123"))
                .blockingFirst();
        // Storing the user as logged in lets later calls, such as ProductPresenter's, read the
        // current user id.
        dataManager.updateUserInfo(response.userData.id, response.userData.store_id,
                DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER, response.userData.username,
                response.userData.email, response.userData.properties.avatar,
                response.userData.fullname, response.userData.address, response.userData.tel);
    }
}
