/*
 * Runs the started application's TrafficManager against a local HttpServer. @Before starts the
 * server, points the server-address flag at its port and turns the traffic flags on. @After stops
 * the manager's location updates and the server, then commits both flags as null. The tests post
 * location fixes on the app bus and poll the manager's current holder, its stored route list or
 * the server's received bodies, because replies arrive on other threads. The client tag type tells
 * which source answered: 7 comes from the server, 3 from a stored file.
 */
package dn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import app.async.DeferredFuture;
import app.core3.Holder;
import app.map.ClientInfo;
import app.map.TrafficReportRequest;
import app.phenotype2.PhenotypeFlag;
import app.proto3.TrafficFlags;
import app.route.Account2;
import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.sun.net.httpserver.HttpServer;
import hp.RouteKey;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import media.util.ConstantMaps;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import tormera.CellId;
import tormera.LatLng;

/**
 * Traffic along the route, as the started program runs it: with the traffic flags on and an
 * activity in the foreground, each location fix on the bus asks the traffic-report server (a server
 * on this machine, which the server-address setting points at) for the report of the fix's cell;
 * the reply becomes the manager's current report info, and on a route it is stored for the route
 * and served again when the route comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class TrafficJobTest {
    /** The route being driven: published on the route-key source, as the navigator's state listener does for its route. */
    private static void setRouteKey(MainApplication app, RouteKey key) {
        // Publishing on the navigation state's route-key source is how the tests move onto and off
        // a route; null stands for no route.
        app.routeState.navigationState.routeKey.publish(key);
    }

    private HttpServer server;
    /**
     * The server's handler thread adds to this list while the test thread iterates it, hence a
     * copy-on-write list.
     */
    private final List<byte[]> received = new CopyOnWriteArrayList<>();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress when
        // the address flag is committed.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            received.add(body.toByteArray());
            // Every request gets the same reply, a ClientInfo with one tag of type 7, whatever its
            // body held.
            byte[] reply = reportInfo(7).toByteArray();
            // For sendResponseHeaders, -1 means no body and 0 would mean a chunked body of unknown
            // length, so an empty reply must be sent as -1.
            exchange.sendResponseHeaders(200, reply.length == 0 ? -1 : reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address",
                "http://127.0.0.1:" + server.getAddress().getPort());
        TrafficFlags flags = new TrafficFlags();
        flags.enabled = true;
        // One freshness hour is the bound that the last test's 10-minute and 3-hour reports fall
        // on either side of.
        flags.freshnessHours = 1;
        flags.expiryHours = 24;
        flags.maxEntries = 10;
        PhenotypeFlag.commit("nav_android_sdk", "TrafficManager__traffic_flags", flags);
    }

    @After
    public void stop() {
        // This run's manager stops listening, so no fix of a later test's run reaches it.
        ((TrafficManager) ((MainApplication) RuntimeEnvironment.getApplication()).trafficManager.get()).stopLocationUpdates();
        server.stop(0);
        PhenotypeFlag.commit("nav_android_sdk", "TrafficManager__traffic_flags", null);
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
    }

    private static ClientInfo reportInfo(int tagType) {
        ClientInfo info = new ClientInfo();
        Account2 tag = new Account2();
        tag.type = tagType;
        info.clientTags = ConstantMaps.copyWithDoubledCapacity(info.clientTags);
        info.clientTags.add(tag);
        return info;
    }

    private static Location fix(double lat, double lng) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    private static Object awaitValue(DeferredFuture observable, java.util.function.Predicate<Object> done) throws InterruptedException {
        // Polls every 20 ms for up to 10 s. On timeout it still returns the latest value, so the
        // caller's own assertion reports the failure.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            Object value = observable.getValue();
            if (done.test(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        return observable.getValue();
    }

    /** The level-13 cell a fix is asked for in (requestReport's parent of the fix's leaf cell). */
    private static long cellOf(double lat, double lng) {
        long leaf = CellId.fromLatLng(LatLng.fromDegrees(lat, lng)).id;
        // Clearing the leaf id's low 34 bits and setting bit 34 maps every leaf under the same
        // parent to one id, which is then compared with a request's cellId.
        return (leaf & ~0x3ffffffffL) | 0x400000000L;
    }

    /** The request the server got for the cell, or null. */
    private TrafficReportRequest requestFor(long cell) {
        for (byte[] body : received) {
            try {
                // Each received body is parsed as a TrafficReportRequest. A body that fails to
                // parse is skipped, and the first request whose cellId matches is returned.
                TrafficReportRequest request =
                        (TrafficReportRequest) ((w_2) TrafficReportRequest.DEFAULT_INSTANCE.w()).c(body);
                if (request.cellId == cell) {
                    return request;
                }
            } catch (Exception notARequest) {
                // Another request on the same server address (the start's client-parameters fetch).
            }
        }
        return null;
    }

    private static boolean hasInfo(Object holder) {
        // Report info counts as present only when the holder is a Holder that has a value.
        return holder instanceof Holder && ((Holder) holder).isPresent();
    }

    @Test
    public void aFixAsksTheServerForItsCellsReport() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // An activity must be in the foreground before fixes reach the manager, as the background
        // test shows.
        Robolectric.setupActivity(MainActivity.class);
        TrafficManager manager = (TrafficManager) app.trafficManager.get();

        app.bus.post(new app.gps.LocationUpdate(fix(48.137, 11.575)));
        // Waits on the holder's owner until the server's reply has become the manager's report
        // info.
        Object info = awaitValue((DeferredFuture) manager.locationHolder.owner, TrafficJobTest::hasInfo);

        assertTrue("the reply became the manager's report info", hasInfo(info));
        ClientInfo reply = (ClientInfo) ((Holder) info).get();
        assertEquals(7, ((Account2) reply.clientTags.get(0)).type);
        TrafficReportRequest request = requestFor(cellOf(48.137, 11.575));
        assertNotNull("the fix's cell was asked for", request);
        // The request lists as many incident types as TrafficManager.INCIDENT_TYPES holds.
        assertEquals(TrafficManager.INCIDENT_TYPES.size(), request.incidentTypes.size());
    }

    @Test
    public void aReportOnARouteIsStoredAndServedWhenTheRouteComesBack() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        Robolectric.setupActivity(MainActivity.class);
        TrafficManager manager = (TrafficManager) app.trafficManager.get();
        DeferredFuture current = (DeferredFuture) manager.locationHolder.owner;
        RouteKey route = new RouteKey("route-1");
        // The route is set before the fix is posted, so the reply is stored under route-1.
        setRouteKey(app, route);

        app.bus.post(new app.gps.LocationUpdate(fix(52.52, 13.405)));
        awaitValue(current, TrafficJobTest::hasInfo);
        long deadline = System.currentTimeMillis() + 10000;
        // The worker stores the list; wait until its report is visible here too.
        while ((manager.lastRoute == null || manager.lastRoute.reports.isEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertNotNull("the report was stored for the route", manager.lastRoute);
        TrafficReport stored = (TrafficReport) manager.lastRoute.reports.get(0);
        assertEquals("route-1", stored.routeKey);
        assertEquals(Locale.getDefault().toLanguageTag(), stored.languageTag);
        // Besides the route key, the stored report keeps the default locale's language tag and a
        // non-empty region key.
        assertFalse(stored.regionKey.isEmpty());

        // Off the route the manager has no report; back on it, the stored one answers at once (no request is awaited).
        setRouteKey(app, null);
        assertFalse(hasInfo(current.getValue()));
        setRouteKey(app, route);
        // Read without waiting: the stored report must already be the current value when the route
        // returns.
        Object info = current.getValue();
        assertTrue(hasInfo(info));
        assertEquals(7, ((Account2) ((ClientInfo) ((Holder) info).get()).clientTags.get(0)).type);
    }

    @Test
    public void inTheBackgroundFixesAskForNothingUntilItComesBack() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        TrafficManager manager = (TrafficManager) app.trafficManager.get();
        DeferredFuture fixes = app.locationFixes.locationUpdates.observable;
        // While the activity is in the foreground, the location fixes have exactly one listener.
        assertEquals(1, fixes.listenerCount());

        activity.pause().stop();
        assertEquals("the manager stopped listening to fixes", 0, fixes.listenerCount());
        app.bus.post(new app.gps.LocationUpdate(fix(48.137, 11.575)));
        // Half a second for a request that must not arrive; a shorter wait would show less.
        Thread.sleep(500);
        long cell = cellOf(48.137, 11.575);
        assertNull("nothing asked in the background", requestFor(cell));

        // Back in the foreground it listens again, and the latest fix is asked for at once.
        activity.start();
        assertEquals(1, fixes.listenerCount());
        long deadline = System.currentTimeMillis() + 10000;
        // Polls the server's bodies for up to 10 s until the latest fix's cell has been asked for.
        while (requestFor(cell) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertNotNull(requestFor(cell));
    }

    private static TrafficReport storedReport(String route, Duration age) {
        TrafficReport report = new TrafficReport();
        java.time.Instant at = java.time.Instant.now().minus(age);
        // The timestamp is built from an instant age before now, split into epoch seconds and
        // nanoseconds.
        report.timestamp = app.time.TimeConverter.combine(at.getEpochSecond(), at.getNano());
        report.routeKey = route;
        report.languageTag = Locale.getDefault().toLanguageTag();
        // Tag type 3 here, against 7 from the server, tells a stored report apart from a fresh
        // reply.
        report.location = reportInfo(3);
        return report;
    }

    @Test
    public void aReportStoredByAnEarlierRunIsServedOnlyWhileFresh() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        TrafficReportList earlier = new TrafficReportList();
        earlier.reports = ConstantMaps.copyWithDoubledCapacity(earlier.reports);
        earlier.reports.add(storedReport("fresh-route", Duration.ofMinutes(10)));
        earlier.reports.add(storedReport("stale-route", Duration.ofHours(3)));
        // The list is written to the files directory under traffic_reports before the manager is
        // fetched; the test then waits for the manager's initialized flag to know the file was
        // read.
        java.nio.file.Files.write(new java.io.File(app.getFilesDir(), "traffic_reports").toPath(), earlier.toByteArray());

        TrafficManager manager = (TrafficManager) app.trafficManager.get();
        long deadline = System.currentTimeMillis() + 10000;
        while (!manager.initialized && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue("the stored reports were read", manager.initialized);
        DeferredFuture current = (DeferredFuture) manager.locationHolder.owner;

        // 10 minutes is within the one freshness hour set in @Before, while 3 hours, on the stale
        // route, is past it.
        setRouteKey(app, new RouteKey("fresh-route"));
        Object info = current.getValue();
        assertTrue("the fresh report answers for its route", hasInfo(info));
        assertEquals(3, ((Account2) ((ClientInfo) ((Holder) info).get()).clientTags.get(0)).type);
        setRouteKey(app, new RouteKey("stale-route"));
        assertFalse("older than the freshness hours", hasInfo(current.getValue()));
    }
}
