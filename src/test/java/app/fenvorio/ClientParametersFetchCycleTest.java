/*
 * Starts one loopback HTTP server for the whole class and points the
 * NetworkSettings__gmm_server_address flag at it before the tests run. Each test then polls the
 * application's own objects until a fetched set has been applied. The server answers every request
 * with one NETWORK group whose AdvancedSettings has retries 7, and it counts requests in a static
 * counter that both tests share. State 4 on the manager means the fetched set was applied, as the
 * assert message says.
 */
package app.fenvorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static beyondHal2000.hanyan.TestParameters.oneGroup;

import android.os.Looper;
import app.config7.ComponentType;
import app.config7.RouteSegments;
import app.map.AdvancedSettings;
import app.phenotype2.PhenotypeFlag;
import beyondHal2000.hanyan.MainApplication;
import com.sun.net.httpserver.HttpServer;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import android.content.Intent;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The started program fetches its client parameters by itself: once the manager holds its first set,
 * the refresher sends a client-parameters request to the server the server-address setting names
 * (a server on this machine here), and the set the server returns is what the settings read; a
 * locale change sends a new request for the new locale.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientParametersFetchCycleTest {
    private static HttpServer server;
    private static final AtomicInteger requests = new AtomicInteger();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 takes a free port, which is read back for the flag; a backlog of 0 uses the
        // system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The request body is read in full and dropped; its contents are never checked.
            try (InputStream in = exchange.getRequestBody()) {
                in.readAllBytes();
            }
            requests.incrementAndGet();
            AdvancedSettings network = new AdvancedSettings();
            network.retries = 7;
            RouteSegments segments = oneGroup(ComponentType.NETWORK, 42, network, 600L, "version-server");
            byte[] body = segments.toByteArray();
            // Status 200 with the exact body length, followed by the serialized RouteSegments
            // bytes.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address",
                "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
    }

    @Test
    public void startedProgramFetchesAndAppliesTheParameters() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Up to 300 rounds, 100 ms apart (about 30 seconds), idling the main looper each round so
        // posted work runs; the loop stops early once the manager reaches state 4.
        for (int i = 0; i < 300 && app.clientParametersManager.state != 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the fetched set was applied", 4, app.clientParametersManager.state);
        assertTrue(requests.get() >= 1);
        // retries 7 is the value the server sent, so networkSettings now reads the fetched set.
        assertEquals(7, app.networkSettings.get().retries);
        assertEquals(3, app.parametersRefresher.state);
        assertTrue(app.parametersRefresher.lastRequestTime > 0);
        // The next refresh is already scheduled.
        assertNotNull(app.parametersRefresher.pendingRequest);
    }

    @Test
    public void localeChangeFetchesAgainForTheNewLocale() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        for (int i = 0; i < 300 && app.clientParametersManager.state != 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(4, app.clientParametersManager.state);
        int before = requests.get();
        Locale previous = Locale.getDefault();
        // Germany if the default language is already French, otherwise France, so the language
        // always changes.
        Locale changed = "fr".equals(previous.getLanguage()) ? Locale.GERMANY : Locale.FRANCE;
        try {
            Locale.setDefault(changed);
            // The new default is set before the broadcast, and the refresher is expected to take
            // it as its locale.
            app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
            shadowOf(Looper.getMainLooper()).idle();
            // The counter rises on the server's own thread, so this loop only sleeps, for up to
            // about 30 seconds.
            for (int i = 0; i < 300 && requests.get() == before; i++) {
                Thread.sleep(100);
            }
            assertTrue("a locale change sends a new request", requests.get() > before);
            assertEquals(changed, app.parametersRefresher.locale);
        } finally {
            Locale.setDefault(previous);
        }
    }
}
