/*
 * Points the server-address flag at a loopback server that counts each request and answers 503
 * with no body. It then checks the refresher under its lock until a pending task with updateReason
 * 4 appears. It expects that task's attemptCount to be 2, the manager to stay at state 1 with
 * lastRequestTime still zero, and at least one CLIENT_PARAMETERS_UPDATE event in the clearcut
 * logger.
 */
package app.fenvorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.phenotype2.PhenotypeFlag;
import beyondHal2000.hanyan.MainApplication;
import com.sun.net.httpserver.HttpServer;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import metrics.MetricEvents;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * When the client-parameters server fails, the started program's refresher logs the failed attempt
 * and schedules a retry (reason 4, the next attempt number) after its backoff; no set is applied.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientParametersRetryTest {
    private static HttpServer server;
    private static final AtomicInteger requests = new AtomicInteger();

    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                in.readAllBytes();
            }
            requests.incrementAndGet();
            // A length of -1 sends no response body; close ends the exchange.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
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
    public void failedFetchIsLoggedAndRetried() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        RouteRefresher refresher = app.parametersRefresher;
        ClientParamsFetchTask retry = null;
        // Up to 100 checks, 100 ms apart, each reading pendingRequest while holding
        // refresher.lock; tasks with any other updateReason are passed over.
        for (int i = 0; i < 100 && retry == null; i++) {
            Thread.sleep(100);
            synchronized (refresher.lock) {
                ClientParamsFetchTask pending = refresher.pendingRequest;
                if (pending != null && pending.updateReason == 4) {
                    retry = pending;
                }
            }
        }
        assertNotNull("a retry is scheduled", retry);
        // The retry is the second attempt, so its attemptCount is 2.
        assertEquals(2, retry.attempt.attemptCount);
        assertTrue(requests.get() >= 1);
        assertEquals("no set is applied", 1, app.clientParametersManager.state);
        assertEquals(0L, refresher.lastRequestTime);
        boolean logged = false;
        // Scans every logged event; a single one of type CLIENT_PARAMETERS_UPDATE is enough.
        for (stats.ClearcutEventLogger.LoggedEvent event : app.clearcutEvents.events()) {
            logged |= event.type == MetricEvents.CLIENT_PARAMETERS_UPDATE;
        }
        assertTrue("the failed attempt is logged", logged);
    }
}
