package app.fenvorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.config7.RequestParams;
import app.config7.RouteSegments;
import app.map.AdvancedSettings;
import app.navrequest.RequestBuilder;
import app.phenotype2.PhenotypeFlag;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.sun.net.httpserver.HttpServer;
import hp.ResponseStatus;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import net.eldatra.error.FetchCallback;
import net.eldatra.error.FetchError;
import net.eldatra.error.FetchRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A client-parameters request (RequestBuilder kind 10, as ClientParamsFetchTask sends it through
 * getClient().send) goes over HTTP to a server on this machine; the reply is read as RouteSegments
 * and, handed to the started program's manager, its NETWORK group is what the settings read.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientParametersFetchHttpTest {
    private HttpServer server;
    private ExecutorService executor;
    private volatile int status = 200;

    private static RouteSegments reply(int retries) {
        AdvancedSettings network = new AdvancedSettings();
        network.retries = retries;
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.NETWORK.getNumber();
        group.mode = 42;
        group.payload = network;
        RouteSegments segments = new RouteSegments();
        segments.segments = new p1_2(new Object[] {group}, 1, false);
        segments.durationSeconds = 600L;
        segments.payload = v2_2.U0("version-2");
        return segments;
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                in.readAllBytes();
            }
            byte[] body = reply(7).toByteArray();
            exchange.sendResponseHeaders(status, status == 200 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (status == 200) {
                    out.write(body);
                }
            }
        });
        server.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address",
                "http://127.0.0.1:" + server.getAddress().getPort());
        executor = Executors.newSingleThreadExecutor();
    }

    @After
    public void stopServer() {
        server.stop(0);
        executor.shutdownNow();
    }

    private Object[] fetch(MainApplication app) throws Exception {
        RequestBuilder builder = new RequestBuilder(app.usageRequests.client, 10);
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Object> data = new AtomicReference<>();
        AtomicReference<FetchError> error = new AtomicReference<>();
        builder.getClient().send(RequestParams.defaultInstance, new FetchCallback() {
            @Override
            public void onResult(FetchRequest request, Object response) {
                data.set(response);
                done.countDown();
            }

            @Override
            public void onError(FetchRequest request, FetchError failure) {
                error.set(failure);
                done.countDown();
            }
        }, executor);
        done.await(10, TimeUnit.SECONDS);
        return new Object[] {data.get(), error.get()};
    }

    @Test
    public void fetchedParametersReachTheSettings() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        Object[] outcome = fetch(app);
        assertNull(outcome[1]);
        RouteSegments segments = (RouteSegments) outcome[0];
        assertEquals(600L, segments.durationSeconds);
        app.clientParametersManager.applyResponse(segments, new ResponseStatus(ResponseStatus.SUCCESS, "t"), Locale.US);
        assertEquals(7, app.networkSettings.get().retries);
    }

    @Test
    public void serverErrorReachesTheCallbackAsFetchError() throws Exception {
        status = 503;
        Object[] outcome = fetch((MainApplication) RuntimeEnvironment.getApplication());
        assertNull(outcome[0]);
        assertNotNull(outcome[1]);
    }
}
