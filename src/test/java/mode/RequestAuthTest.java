/*
 * Runs a loopback HTTP server at the GMM server address and sends usage DataMessages named "auth"
 * through the application's usage request handler. For each message count it records the
 * X-Server-Token-GMM header received. The one test steps through the allowed request ids in the
 * NETWORK parameters: with none allowed there is no header, and allowing UNKNOWN_REQUEST_ID brings
 * the phenotype server token. A token stored for the default account then wins over it, and
 * allowing only another id removes the header again. Setup commits both phenotype flags and
 * teardown sets them back to null.
 */
package mode;

import static org.junit.Assert.assertEquals;
import static beyondHal2000.hanyan.StartWaits.awaitStartParameters;
import static beyondHal2000.hanyan.TestParameters.oneGroup;

import app.config7.ComponentType;
import app.config7.RouteSegments;
import app.map.AdvancedSettings;
import app.phenotype2.PhenotypeFlag;
import app.proto.DataMessage;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.m_2;
import com.sun.net.httpserver.HttpServer;
import hp.ResponseStatus;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import net.eldatra.error.RequestOptions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The started program's requests carry GMM's server token (mode.RequestAuthHelper) only when the
 * NETWORK parameters allow the request's id; the token stored for the account wins over the
 * phenotype server token.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestAuthTest {
    private HttpServer server;
    private ExecutorService executor;
    /** The GMM token header of each usage request the server got, by the message's count ("" = none). */
    private final Map<Integer, String> gmmTokens = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back from getAddress when the flag is set,
        // and binding to loopback keeps the server local to the test host. Backlog 0 takes the
        // system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The whole body is read first, so the handler can parse it as one byte array and the
            // exchange can still send its reply.
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            boolean usage = false;
            try {
                // A body that doesn't parse as a DataMessage throws and goes to the catch below,
                // so only "auth" messages are recorded.
                DataMessage sent = (DataMessage) ((com.google.android.libraries.navigation.internal.proto.w_2)
                        DataMessage.defaultInstance.w()).c(body.toByteArray());
                if ("auth".equals(sent.name)) {
                    usage = true;
                    String token = exchange.getRequestHeaders().getFirst("X-Server-Token-GMM");
                    // An empty string stands in for a missing header because ConcurrentHashMap
                    // rejects null values. A count with no entry means the server never saw that
                    // message.
                    gmmTokens.put(sent.count, token == null ? "" : token);
                }
            } catch (Exception otherRequest) {
                // The start's own client-parameters fetch.
            }
            // The start's client-parameters fetch fails, so its reply never replaces the parameters set here.
            byte[] reply = m_2.a.toByteArray();
            // A length of -1 tells HttpServer that no body follows, while 0 would mean a chunked
            // body, so an empty reply must use -1. Non-usage requests get 503.
            exchange.sendResponseHeaders(usage ? 200 : 503, reply.length == 0 ? -1 : reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address",
                "http://127.0.0.1:" + server.getAddress().getPort());
        PhenotypeFlag.commit("nav_android_sdk", "__phenotype_server_token", "server-token");
        // The executor passed to each request handler; shutdownNow in teardown stops it.
        executor = Executors.newSingleThreadExecutor();
    }

    @After
    public void stopServer() {
        PhenotypeFlag.commit("nav_android_sdk", "__phenotype_server_token", null);
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        // stop(0) closes the server without waiting for open exchanges.
        server.stop(0);
        executor.shutdownNow();
    }

    /** NETWORK parameters whose allowed request ids hold only the given one. */
    private static RouteSegments allowing(int requestId) {
        // Replaces the NETWORK group so the allowed request ids hold only requestId. Applying it
        // again with another id drops the earlier one.
        AdvancedSettings network = new AdvancedSettings();
        network.extra = new c0_2(new int[] {requestId}, 1, false);
        return oneGroup(ComponentType.NETWORK, 42, network, 3600L, "auth");
    }

    private String send(MainApplication app, int count) throws Exception {
        // Each call uses its own count, so the token map keeps the calls apart. Waiting up to ten
        // seconds for the result ensures the server has handled the message before its entry is
        // read.
        DataMessage message = new DataMessage();
        message.name = "auth";
        message.count = count;
        app.usageRequests.createHandler()
                .execute(message, new RequestOptions(5000L, Collections.emptyMap()), executor)
                .result.get(10, TimeUnit.SECONDS);
        return gmmTokens.get(count);
    }

    @Test
    public void gmmTokenGoesOnlyWithAllowedRequestIds() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Waits for the start's own parameters, so they can't arrive after the ones applied below
        // and replace them.
        awaitStartParameters(app);

        assertEquals("no request id allowed yet: no token", "", send(app, 1));

        // The usage message's class is not in the request-id table: it is checked under UNKNOWN_REQUEST_ID.
        app.clientParametersManager.applyResponse(allowing(gmm.CurveSegment.UNKNOWN_REQUEST_ID.requestId),
                new ResponseStatus(ResponseStatus.SUCCESS, null), Locale.US);
        assertEquals("server-token", send(app, 2));

        // The key has the same shape as in RequestAuthRulesTest, type/name/gmm_ph_server_token,
        // built here for the default account.
        app.getSharedPreferences("settings", 0).edit().putString(accounts.Descriptors.defaultAccount.type + "/"
                + accounts.Descriptors.defaultAccount.name + "/gmm_ph_server_token", "account-token").commit();
        assertEquals("the signed-out account's stored token wins", "account-token", send(app, 3));

        // Only CLIENT_PARAMETERS_REQUEST's id is now allowed, so the usage message, checked under
        // UNKNOWN_REQUEST_ID, is no longer allowed.
        app.clientParametersManager.applyResponse(allowing(gmm.CurveSegment.CLIENT_PARAMETERS_REQUEST.requestId),
                new ResponseStatus(ResponseStatus.SUCCESS, null), Locale.US);
        assertEquals("its id no longer allowed: no token", "", send(app, 4));
    }
}
