package app.mapping.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import app.config7.SessionConfig;
import app.imaging.RateValue;
import app.phenotype2.PhenotypeFlag;
import app.proto13.Side;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import directions.DirectionsServer;
import java.util.EnumMap;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import navigation.route.DurationCalculator;
import navigation.route.NavEntityBase;
import navigation.route.RouteSpecBuilder;
import navigation.route.TimedStep;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import positioning.CameraState;
import result.FinishReason;

/**
 * A route between points through the started program's route fetch layer (MainApplication.routeSessions):
 * the request a route task builds (RouteSessionFactory.buildRoute over the route's waypoints and the
 * camera's fix) goes through the request stack to the directions server stand-in on this machine, and
 * the session's future completes with the routes (geometry, length, duration, alternates) or the
 * failure status the layer names.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteRequestJobTest {
    private DirectionsServer server;

    @Before
    public void start() throws Exception {
        server = DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
    }

    @After
    public void stop() {
        server.close();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
    }

    private static CameraState fix(double lat, double lng) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5f);
        return new CameraState(location, false);
    }

    /** A place the route goes to: a position, or (null) only a name. */
    private static NavEntityBase place(h0_2 position, String name) {
        RouteSpecBuilder builder = NavEntityBase.newBuilder();
        builder.origin = position;
        builder.title = name;
        return builder.build();
    }

    /** Asks the program's route layer for a route from the fix through the places, as RouteTask2 kind 0 does. */
    private static RouteResult request(MainApplication app, CameraState fix, NavEntityBase... places) throws Exception {
        return request(app, false, fix, places);
    }

    private static RouteResult request(MainApplication app, boolean fallback, CameraState fix, NavEntityBase... places) throws Exception {
        DurationCalculator route = new DurationCalculator(new TimedStep[0], RateValue.DRIVE, new double[0], new double[0], 0L);
        route.waypoints.add(place(fix.getPosition(), null));
        for (NavEntityBase place : places) {
            route.waypoints.add(place);
        }
        ConfigState state = new ConfigState(fix, route, Optional.empty(), null, null, false, new EnumMap<>(RateValue.class), null);
        SessionConfig config = app.routeSessions.buildRoute(state);
        return (RouteResult) app.routeSessions.startNavigation(config, 1, fallback, fix, null, null).get(20, TimeUnit.SECONDS);
    }

    @Test
    public void routeThroughTheWaypointsWithAlternates() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        RouteResult result = request(app, fix(48.0, 11.0), place(new h0_2(48.01, 11.0), "A"), place(new h0_2(48.01, 11.02), "B"));

        assertTrue(result.isSuccess());
        assertTrue("alternates beside the primary route", result.routes.routeCount() > 1);
        DurationCalculator primary = result.routes.getRoute();
        // Two legs: 48N 11E -> 48.01N (about 1112 m north), then about 1488 m east (a right turn); then the arrival.
        assertEquals(3, primary.steps.length);
        assertEquals("Head north", primary.steps[0].instruction);
        assertEquals(maneuverproto.LabelBase.TURN, primary.steps[1].maneuver);
        assertEquals(Side.SIDE_RIGHT, primary.steps[1].side);
        assertEquals(maneuverproto.LabelBase.DESTINATION, primary.steps[2].maneuver);
        assertEquals(11.02, primary.destination.latLng.b, 1e-6);
        assertEquals(2600, primary.length, 15);
        assertEquals(primary.points.size(), primary.cumulativeDistances.length);
        assertEquals(primary.length / 13.9, primary.cumulativeTimes[primary.cumulativeTimes.length - 1], 2);
        h0_2 end = ((com.google.android.libraries.navigation.internal.pk.n0_2) primary.points.get(primary.points.size() - 1)).r();
        assertEquals(48.01, end.a, 1e-4);
        assertEquals(11.02, end.b, 1e-4);
        assertTrue("an alternate goes round", result.routes.routeAt(1).length > primary.length);
    }

    @Test
    public void failureStatuses() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Only the start: too few waypoints, nothing sent.
        RouteResult tooFew = request(app, fix(48.0, 11.0));
        assertEquals(FinishReason.INSUFFICIENT_WAYPOINTS.status, tooFew.status);
        assertEquals(0, server.requests);
        assertEquals(0, tooFew.routes.routeCount());
        // A place the server cannot locate: its error is the session's SERVER_ERROR.
        RouteResult unroutable = request(app, fix(48.0, 11.0), place(null, "Nowhere"));
        assertEquals(FinishReason.SERVER_ERROR.status, unroutable.status);
        int sent = server.requests;
        assertTrue(sent > 0);
        // Offline, without a fallback: unavailable, nothing sent.
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        org.robolectric.Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        RouteResult offline = request(app, fix(48.0, 11.0), place(new h0_2(48.01, 11.0), "A"));
        assertEquals(FinishReason.UNAVAILABLE.status, offline.status);
        assertEquals(sent, server.requests);
    }

    /** Offline with the fallback allowed, only the secondary request runs, and its routes are the session's. */
    @Test
    public void offlineSessionFallsBackToItsSecondaryRequest() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        RouteResult result = request(app, true, fix(48.0, 11.0), place(new h0_2(48.01, 11.0), "A"));
        assertTrue(result.isSuccess());
        assertEquals(1112, result.routes.getRoute().length, 10);
        assertEquals(1, server.requests);
    }
}
