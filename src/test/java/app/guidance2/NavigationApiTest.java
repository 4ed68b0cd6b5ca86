/*
 * Exercises the navigation API facade that the start builds on the application's navigator. Its
 * setDestinations calls fail the quota check before the navigator is touched, while argument
 * errors throw before anything is logged. clearDestinations stops a started session, and the
 * navigator's route future completes with OK, NETWORK_ERROR or WAYPOINT_ERROR depending on the
 * request. Caller routing options decide the travel mode, whether alternates come back and how
 * long the request waits for a first fix. Tests that need routes commit a local directions
 * server's address to the server flag and clear it in finally.
 */
package app.guidance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apimetrics.ApiEvent;

import app.plugin.ServiceHolder;
import app.maps2.FlagWrapper;
import app.phenotype2.PhenotypeFlag;
import app.maps2.RouteMode;
import app.maps2.RoutingOptions;
import app.maps2.RoutingStrategy;
import app.maps2.Waypoint;
import app.status.RouteStatus;
import app.traffic.convert.RouteConverters;

import beyondHal2000.hanyan.MainApplication;

import com.google.android.libraries.navigation.apiexception.ApiIllegalArgumentException;
import com.google.android.libraries.navigation.apiexception.ApiNullPointerException;

import events.EventLogger;

import mapmath.SimulationOptions;

import navigation.route.RouteProgress;

import navsdk.PendingRoute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import routing.NavRoutingOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The navigation API facade the start makes (MainApplication.navigationApi, ServiceHolder kind 12) on its navigator. */
@RunWith(RobolectricTestRunner.class)
public class NavigationApiTest {
    /** The Dart plugin's waypoint and options, converted as its handler converts them. */
    static ArrayList waypoints(double... latLngs) throws Exception {
        // Reads the arguments in pairs, latitude then longitude. For example, (48.01, 11.0, 48.01,
        // 11.02) yields two waypoints, while an odd count reads one index past the end and throws.
        ArrayList list = new ArrayList();
        for (int i = 0; i < latLngs.length; i += 2) {
            list.add(RouteConverters.toNavWaypoint(new Waypoint("stop", new FlagWrapper(latLngs[i], latLngs[i + 1]), null, null, null)));
        }
        return list;
    }

    static NavRoutingOptions options() {
        // Every field is left null so the converter's defaults apply. The tests vary only the
        // fields they check.
        return RouteConverters.toNavRoutingOptions(new RoutingOptions(null, null, null, null, null, null, null, null));
    }

    @Test
    public void setDestinationsIsRefusedByTheQuotaCheckBeforeTheNavigator() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        ServiceHolder api = app.navigationApi;
        EventLogger logger = (EventLogger) api.tertiary;
        Mode navigator = app.navigator;

        // Two stops. The future is already complete when the call returns, so its status can be
        // read without idling the looper.
        PendingRoute route = api.setDestinations(waypoints(48.01, 11.0, 48.01, 11.02), options());
        assertTrue(route.isDone());
        assertEquals(RouteStatus.QUOTA_CHECK_FAILED, route.get());
        AtomicReference<Object> told = new AtomicReference<>();
        // A listener set after completion is still called at once with the stored status, as the
        // next assertion shows.
        route.setOnResultListener(told::set);
        assertEquals(RouteStatus.QUOTA_CHECK_FAILED, told.get());
        // The refused call is counted, and the navigator is not asked.
        assertEquals(1, (int) logger.counts.get(ApiEvent.rA));
        assertNull(navigator.pending);
        assertTrue(navigator.destinations.isEmpty());
        // The simulation variant goes through the same quota check and fails it too.
        assertEquals(RouteStatus.QUOTA_CHECK_FAILED,
                api.setDestinationsWithSimulation(waypoints(48.01, 11.0), options(), new SimulationOptions(5, false)).get());

        // The argument checks come first: nothing is counted for a call they reject.
        assertThrows(ApiNullPointerException.class, () -> api.setDestinations(null, options()));
        // An empty list counts as an illegal argument. A null list, a null element inside the
        // list, null options or null simulation options each count as a null.
        assertThrows(ApiIllegalArgumentException.class, () -> api.setDestinations(new ArrayList(), options()));
        ArrayList withNull = waypoints(48.01, 11.0);
        withNull.add(null);
        assertThrows(ApiNullPointerException.class, () -> api.setDestinations(withNull, options()));
        assertThrows(ApiNullPointerException.class, () -> api.setDestinations(waypoints(48.01, 11.0), null));
        assertThrows(ApiNullPointerException.class, () -> api.setDestinationsWithSimulation(waypoints(48.01, 11.0), options(), null));
        // Two logged calls: the refused setDestinations and the refused simulated one. The five
        // calls rejected by the argument checks add nothing.
        assertEquals(2, (int) logger.counts.get(ApiEvent.rA));
    }

    @Test
    public void clearDestinationsStopsTheRunningSession() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        Mode navigator = app.navigator;
        // No directions server is used here: guidance starts directly on a prepared route. Idling
        // lets the change reach the navigation state.
        navigator.startGuidance(new RouteProgress(0, List.of(NavigatorTest.route())), false, false, false, 1, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(navigator.started);
        // Mode 2 while guiding. After the clear below it falls back to 1.
        assertEquals(2, app.navigationState.currentState.mode);

        app.navigationApi.clearDestinations();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(navigator.started);
        assertNull(navigator.guiderManager.getActiveGuider());
        assertTrue(navigator.destinations.isEmpty());
        assertEquals(1, app.navigationState.currentState.mode);
        // The clear itself is logged once under its own event.
        assertEquals(1, (int) ((EventLogger) app.navigationApi.tertiary).counts.get(ApiEvent.sA));
    }

    /** Behind the quota check: the navigator's request as the facade makes it, its future completing with the request's status. */
    @Test
    public void theNavigatorsRouteFutureCompletesWithTheRequestsStatus() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        directions.DirectionsServer server = directions.DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            Mode navigator = app.navigator;
            NavigatorTest.fix(app, 48.0, 11.0);
            // One stop and a zero timeout. A fix at the start was given just before, so the
            // request does not wait for one.
            app.camera4.RouteFuture route = navigator.E(routing.RouteWaypoint.a(waypoints(48.01, 11.0)), null, 0L, null);
            assertEquals(RouteStatus.OK, answered(route));
            // A successful answer also starts guidance on the answered route.
            assertTrue(navigator.started);
            // A destination given by an unknown place id only: the server answers an error.
            ArrayList unplaced = new ArrayList();
            unplaced.add(RouteConverters.toNavWaypoint(new Waypoint("stop", null, "somewhere", null, null)));
            assertEquals(RouteStatus.NETWORK_ERROR, answered(navigator.E(routing.RouteWaypoint.a(unplaced), null, 0L, null)));
            // No destination: too few waypoints for the route layer.
            assertEquals(RouteStatus.WAYPOINT_ERROR, answered(navigator.E(routing.RouteWaypoint.a(new ArrayList()), null, 0L, null)));
            navigator.stopGuidance();
        } finally {
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }

    /**
     * The caller's routing options reach the route fetch: the request waits for a first fix up to its location
     * timeout (a stop cancels it); a walk gets the directions server's walking speed, with alternates; without alternates, one route.
     */
    @Test
    public void theCallersRoutingOptionsReachTheRouteFetch() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        directions.DirectionsServer server = directions.DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            Mode navigator = app.navigator;
            // Walking mode with a 60000 ms location timeout. No fix has been given in this test
            // yet, so the request below waits for one.
            NavRoutingOptions walk = RouteConverters.toNavRoutingOptions(
                    new RoutingOptions(null, null, null, RouteMode.MODE_2, null, null, null, 60000L));
            // A stop while the request waits for a fix cancels it.
            app.camera4.RouteFuture stopped = navigator.E(routing.RouteWaypoint.a(waypoints(48.01, 11.0)),
                    navapi.RoutingRequestFactory.a(walk, null, null, null), walk.locationTimeoutMs, null);
            // Clearing cancels the request that is still waiting, so its future ends with
            // ROUTE_CANCELED rather than a route.
            app.navigationApi.clearDestinations();
            assertEquals(RouteStatus.ROUTE_CANCELED, answered(stopped));
            app.camera4.RouteFuture route = navigator.E(routing.RouteWaypoint.a(waypoints(48.01, 11.0)),
                    navapi.RoutingRequestFactory.a(walk, null, null, null), walk.locationTimeoutMs, null);
            // The same request again. It stays open until a fix arrives.
            assertFalse(route.isDone());
            NavigatorTest.fix(app, 48.0, 11.0);
            // Idles for two poll periods, so the navigator's fix poll runs at least once after the
            // fix and the request goes out.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2 * Mode.FIX_POLL_MS));
            assertEquals(RouteStatus.OK, answered(route));
            // More than one guider means alternate routes came back under the default strategy.
            assertTrue(navigator.guiderManager.guiders.size() > 1);
            navigation.route.DurationCalculator walked = navigator.guiderManager.getActiveGuider().calculator;
            int end = walked.cumulativeDistances.length - 1;
            // Total meters divided by total seconds gives the route's average speed. For a walk
            // this comes out near 1.4 m/s, within 0.05, which is the directions server's walking
            // speed.
            assertEquals(1.4, walked.cumulativeDistances[end] / walked.cumulativeTimes[end], 0.05);

            NavRoutingOptions noAlternates = RouteConverters.toNavRoutingOptions(
                    new RoutingOptions(RoutingStrategy.STRATEGY_2, null, null, null, null, null, null, null));
            assertEquals(RouteStatus.OK, answered(navigator.E(routing.RouteWaypoint.a(waypoints(48.01, 11.0)),
                    navapi.RoutingRequestFactory.a(noAlternates, null, null, null), 0L, null)));
            assertEquals(1, navigator.guiderManager.guiders.size());
            navigator.stopGuidance();
        } finally {
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }

    /** The route future's status once the navigator has the answer (delivered on the main looper). */
    static Object answered(app.camera4.RouteFuture route) throws Exception {
        // Polls for up to 20 s and sleeps 10 ms between rounds. The answer comes off the server
        // thread and is delivered through the main looper, so each round idles that looper.
        long deadline = System.currentTimeMillis() + 20000;
        while (!route.isDone() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return route.get();
    }
}
