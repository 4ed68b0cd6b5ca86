/*
 * Runs a loopback HttpServer and points the server-address setting at it. It then drives the
 * application's usage RequestBuilder through both a handler future and a callback. One handler
 * serves every request: it records the body and Content-Type, can delay usage requests, and
 * replies with the serialized m_2.a at the current status. The tests cover the reply being parsed
 * and the sent message decoded from recorded bodies, a 503 failing the future or reaching only
 * onError, and a delay beyond the call's timeout failing with REQUEST_TIMEOUT.
 */
package app.navrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.phenotype2.PhenotypeFlag;
import app.proto.DataMessage;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.navigation.internal.proto.m_2;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import net.eldatra.error.FetchException;
import net.eldatra.error.RequestOptions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The started program's usage request goes through RequestBuilder's handler and ServiceClientImpl to a
 * server on this machine (the server-address setting points at it) as a message over HTTP, and the
 * reply is read back with the request's parser.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestBuilderHttpTest {
    private HttpServer server;
    private ExecutorService executor;
    /** Every request body the server got: the started program's own client-parameters fetch comes here too. */
    private final java.util.List<byte[]> received = new java.util.concurrent.CopyOnWriteArrayList<>();
    /**
     * Overwritten on every exchange, so it holds the Content-Type of the latest request the server
     * saw.
     */
    private final AtomicReference<String> contentType = new AtomicReference<>();
    /**
     * volatile because the tests change it while the server's handler thread reads it. Every later
     * reply uses the new status.
     */
    private volatile int status = 200;
    /** How long the server waits before replying to the usage request (0: at once). */
    private volatile long usageDelayMillis = 0;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 takes the server's default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Handles every path. The body is read fully before replying, and it is recorded even when
        // the status is an error.
        server.createContext("/", exchange -> {
            contentType.set(exchange.getRequestHeaders().getFirst("Content-Type"));
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            received.add(body.toByteArray());
            // ISO_8859_1 maps each byte to one char, so the ASCII name inside the serialized body
            // shows up as a substring. Only the usage request is delayed, and the start's other
            // fetch is not.
            if (usageDelayMillis > 0 && new String(body.toByteArray(), java.nio.charset.StandardCharsets.ISO_8859_1).contains("nav_sdk_usage")) {
                try {
                    Thread.sleep(usageDelayMillis);
                } catch (InterruptedException stopped) {
                    // Restores the interrupt flag and then still replies.
                    Thread.currentThread().interrupt();
                }
            }
            // With HttpServer, a length of -1 means no response body, while 0 would mean chunked.
            // An empty reply therefore sends nothing.
            byte[] reply = m_2.a.toByteArray();
            exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // Uses the port the server actually bound, written to the same setting key the request
        // stack reads.
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address",
                "http://127.0.0.1:" + server.getAddress().getPort());
        // A single worker thread is handed to execute and send for running the calls.
        executor = Executors.newSingleThreadExecutor();
    }

    @After
    public void stopServer() {
        server.stop(0);
        // shutdownNow interrupts any call still running on the worker.
        executor.shutdownNow();
    }

    /**
     * Fixed values that are checked again after the server-side parse.
     */
    private static DataMessage usageMessage() {
        DataMessage message = new DataMessage();
        message.name = "nav_sdk_usage";
        message.count = 3;
        message.timestamp = 1234L;
        return message;
    }

    @Test
    public void usageRequestIsPostedAndItsReplyParsed() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        RequestBuilder usage = app.usageRequests;

        // The call's own timeout is 5000 ms, and the test waits up to 10 s for the future.
        Object reply = usage.createHandler()
                .execute(usageMessage(), new RequestOptions(5000L, Collections.emptyMap()), executor)
                .result.get(10, TimeUnit.SECONDS);

        assertTrue(reply instanceof m_2);
        assertEquals("application/x-protobuf", contentType.get());
        DataMessage sent = null;
        // Every recorded body is tried as a DataMessage. Bodies that throw or carry another name
        // are ignored, and the last body named nav_sdk_usage wins.
        for (byte[] body : received) {
            try {
                DataMessage parsed = (DataMessage) ((com.google.android.libraries.navigation.internal.proto.w_2)
                        DataMessage.defaultInstance.w()).c(body);
                if ("nav_sdk_usage".equals(parsed.name)) {
                    sent = parsed;
                }
            } catch (Exception otherRequest) {
                // Not the usage request (the start's client-parameters fetch).
            }
        }
        assertNotNull("the usage request reached the server", sent);
        assertEquals(3, sent.count);
        assertEquals(1234L, sent.timestamp);
    }

    @Test
    public void serverErrorFailsTheCall() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // From here on every reply, including to other requests, is 503.
        status = 503;
        try {
            app.usageRequests.createHandler()
                    .execute(usageMessage(), new RequestOptions(5000L, Collections.emptyMap()), executor)
                    .result.get(10, TimeUnit.SECONDS);
            // An AssertionError is not an ExecutionException, so it escapes the catch and fails
            // the test if get returns normally.
            throw new AssertionError("a 503 reply must fail the call");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof FetchException);
        }
    }

    /**
     * The reply callback (FetchCallback: the send's second slot):
     * the parsed reply goes to onResult with the request it answers; a failed call goes to onError with its
     * FetchError (the HTTP status's), never to both.
     */
    @Test
    public void replyAndFailureGoToTheCallback() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        java.util.concurrent.LinkedBlockingQueue<Object[]> outcomes = new java.util.concurrent.LinkedBlockingQueue<>();
        net.eldatra.error.FetchCallback callback = new net.eldatra.error.FetchCallback() {
            @Override
            public void onResult(net.eldatra.error.FetchRequest request, Object response) {
                outcomes.add(new Object[] {"result", request, response});
            }

            @Override
            public void onError(net.eldatra.error.FetchRequest request, net.eldatra.error.FetchError error) {
                outcomes.add(new Object[] {"error", request, error});
            }
        };
        DataMessage message = usageMessage();

        // The same message instance is sent, so onResult's request can be checked by identity.
        app.usageRequests.send(message, callback, executor);
        Object[] ok = outcomes.poll(10, TimeUnit.SECONDS);
        assertNotNull("the reply reached the callback", ok);
        assertEquals("result", ok[0]);
        assertTrue(ok[2] instanceof m_2);
        assertTrue(((net.eldatra.error.FetchRequest) ok[1]).body == message);

        // The second send of the same message must now reach onError with SERVER_ERROR.
        status = 503;
        app.usageRequests.send(message, callback, executor);
        Object[] failed = outcomes.poll(10, TimeUnit.SECONDS);
        assertNotNull("the failure reached the callback", failed);
        assertEquals("error", failed[0]);
        assertTrue("a 503 reply is the server error", failed[2] == net.eldatra.error.FetchError.SERVER_ERROR);
        // Nothing further within 500 ms: each send produced exactly one callback, never both.
        assertEquals(null, outcomes.poll(500, TimeUnit.MILLISECONDS));
    }

    /** A server slower than the call's timeout fails the call with REQUEST_TIMEOUT (equality is by error code). */
    @Test
    public void slowServerTimesOut() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The 3000 ms server delay is well past the call's 300 ms timeout, and the future is still
        // waited on for up to 10 s.
        usageDelayMillis = 3000;
        try {
            app.usageRequests.createHandler()
                    .execute(usageMessage(), new RequestOptions(300L, Collections.emptyMap()), executor)
                    .result.get(10, TimeUnit.SECONDS);
            throw new AssertionError("a reply later than the timeout must fail the call");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof FetchException);
            // assertEquals compares with equals, which matches by error code.
            assertEquals(net.eldatra.error.FetchError.REQUEST_TIMEOUT, ((FetchException) e.getCause()).error);
        }
    }
}
