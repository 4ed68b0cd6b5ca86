package app.guidance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import app.gps.LocationUpdate;
import app.guidance.NavigationState;
import app.imaging.RateValue;
import app.maps2.InitializationState;
import app.maps2.InitializationStateProvider;
import app.proto13.Alignment;
import app.proto13.Side;
import app.phenotype2.PhenotypeFlag;

import beyondHal2000.hanyan.MainApplication;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import maneuverproto.LabelBase;

import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;
import navigation.route.TimedStep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.alerts.RouteEvent;
import app.config7.ComponentType;
import app.config7.RouteRequestOptions;
import app.incident.Incident;
import app.config7.FeatureRegistry;
import app.proto3.RenderConfig;
import beyondHal2000.hanyan.MainActivity;
import bridge.LatLngData;
import bridge.SessionEventApi;
import com.google.android.apps.gmm.features.arrival.jni.NativeArrivalManager;
import guidance.GuidanceStatus;
import kotlinx.coroutines.flow.MutableStateFlow;
import messaging.MessageCodec;
import org.robolectric.Robolectric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import routedata.RouteData;

/** The navigator the start makes: a guidance session on a route, ticking on the pipeline's fixes, published to the navigation state. */
@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {
    /** 1 km due north from 48N 11E in two steps of 500 m. */
    public static DurationCalculator route() {
        TimedStep first = new TimedStep(0, 0, LabelBase.STRAIGHT, Side.SIDE_RIGHT, Alignment.RIGHT, 3, 0, 0, "Head north", 500, null);
        TimedStep second = new TimedStep(1, 1, LabelBase.TURN, Side.SIDE_RIGHT, Alignment.RIGHT, 3, 0, 0, "Continue", 500, null);
        first.segments.add(new routes.CurveSegment(1));
        second.segments.add(new routes.CurveSegment(2));
        second.startPointIndex = 1;
        second.offset = 500;
        first.points.add(n0_2.C(48.0, 11.0));
        first.points.add(n0_2.C(48.0045, 11.0));
        second.points.add(n0_2.C(48.0045, 11.0));
        second.points.add(n0_2.C(48.009, 11.0));
        DurationCalculator route = new DurationCalculator(new TimedStep[] {first, second}, RateValue.DRIVE,
                new double[] {0, 500, 1000}, new double[] {0, 50, 100}, 1234L);
        route.points.add(n0_2.C(48.0, 11.0));
        route.points.add(n0_2.C(48.0045, 11.0));
        route.points.add(n0_2.C(48.009, 11.0));
        navigation.route.RouteSpecBuilder place = navigation.route.NavEntityBase.newBuilder();
        place.origin = new com.google.android.libraries.navigation.internal.pk.h0_2(48.009, 11.0);
        route.destination = place.build();
        return route;
    }

    /** A GPS fix on the bus, a second after the previous one (the pipeline lets fixes through at most every 0.8 s). */
    static void fix(MainApplication app, double lat, double lng) {
        SystemClock.sleep(1000);
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5.0f);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        app.bus.post(new LocationUpdate(location));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachTickReachesTheNavigationStatesListeners() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        // Arrival handling on (the ARRIVAL parameter group).
        RenderConfig arrival = new RenderConfig();
        arrival.enabled = true;
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.ARRIVAL.getNumber();
        group.mode = 285;
        group.payload = arrival;
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3, Collections.singletonList(group)));
        // The launcher attaches the navigation plugin; the Dart side listens for road-snapped locations.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageCodec codec = (MessageCodec) SessionEventApi.codec.getValue();
        List<Object> snapped = new ArrayList<>();
        activity.messenger.setMessageHandler("dev.flutter.pigeon.google_navigation_flutter.NavigationSessionEventApi.onRoadSnappedLocationUpdated",
                (message, reply) -> {
                    snapped.add(codec.decode(message));
                    reply.respond(codec.encode(new ArrayList<>()));
                });
        NativeArrivalManager engine = NativeArrivalManager.forHandle(app.arrivalManager.nativeManager.getNativeHandle());

        // A mid-trip alert waits while no session runs; the session starting drops it (a session starts with none).
        java.util.concurrent.atomic.AtomicInteger dismissed = new java.util.concurrent.atomic.AtomicInteger();
        RouteRequestOptions incident = new RouteRequestOptions();
        incident.appVersion = "incident-1";
        app.alertManager.addAlert(new RouteEvent(Incident.fromRemote(incident, app.alertManager.clock),
                java.time.Duration.ofSeconds(10), java.time.Instant.now().plusSeconds(600), false, dismissed::incrementAndGet));

        // A drive as the navigator starts one on a route answer: the mode controller's guided session.
        nav.mode.NavState drive = new nav.mode.NavState();
        drive.session = new RouteProgress(0, List.of(route()));
        app.navigator.navCallback.createRequest(drive);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dismissed.get());
        // Arrival is told of the route when guidance starts.
        assertNotNull(engine.lastRoute);
        fix(app, 48.002, 11.0002);

        // The Dart side gets the road-snapped location, arrival the progress update (the tick's sequence number), and
        // the turn header's status is guiding.
        assertEquals(1, snapped.size());
        LatLngData location = (LatLngData) ((List) snapped.get(0)).get(0);
        assertEquals(48.002, location.latitude, 1e-5);
        assertEquals(11.0, location.longitude, 1e-6);
        assertNotNull(engine.lastProgressTracking);
        GuidanceStatus status = (GuidanceStatus) ((MutableStateFlow) app.guidanceInstructions.stateFlow.get()).getValue();
        assertEquals(2, status.status);
        app.navigator.stopGuidance();
    }

    /** The key of the route being driven, as traffic along the route reads it. */
    static Object routeKey(MainApplication app) {
        return ((java.util.concurrent.atomic.AtomicReference) app.routeState.navigationState.routeKey.value).get();
    }

    /** A place the route goes to. */
    static navigation.route.NavEntityBase place(double lat, double lng) {
        navigation.route.RouteSpecBuilder builder = navigation.route.NavEntityBase.newBuilder();
        builder.origin = new com.google.android.libraries.navigation.internal.pk.h0_2(lat, lng);
        return builder.build();
    }

    /** Waits for the routes asked for and for the navigator to take the answer (on the main looper). */
    static void answered(Mode navigator, app.future.CallbackRegistry routes) throws Exception {
        routes.get(20, java.util.concurrent.TimeUnit.SECONDS);
        long deadline = System.currentTimeMillis() + 5000;
        while (navigator.pending != null && navigator.pending.routes == routes && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRouteThroughTwoDestinationsIsGuidedReroutedAndStopped() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InitializationState.INITIALIZED, InitializationStateProvider.getInitializationState());
        directions.DirectionsServer server = directions.DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            Mode navigator = app.navigator;
            // At 48N 11E, a route through A (1.1 km north) and B (1.5 km east of A) from the directions server.
            fix(app, 48.0, 11.0);
            answered(navigator, navigator.setDestinations(List.of(place(48.01, 11.0), place(48.01, 11.02))));
            NavigationState state = app.navigationState.currentState;
            assertTrue(String.valueOf(navigator.lastFailure), navigator.lastResult.isSuccess());
            assertEquals(2, state.mode);
            DurationCalculator route = state.guidance.routeData.currentRoute().route;
            // Its steps: head north, turn right at A, arrive at B.
            assertEquals(3, route.steps.length);
            assertEquals(2600, route.length, 15);
            assertEquals(3, app.headerViewModel.getStepViewModels().size());
            // Traffic along the route follows the driven route's key.
            assertEquals(new hp.RouteKey(route.routeId), routeKey(app));

            // 200 m along, near the road: snapped, given to the guider; the state is on the first leg, 900 m from its end.
            fix(app, 48.0018, 11.0002);
            RouteData guided = app.navigationState.currentState.guidance.routeData;
            assertEquals(11.0, guided.location.location.getLongitude(), 1e-6);
            assertTrue(guided.location.getSnapInfo().isRoadSnapped);
            assertSame(route.steps[0], guided.currentRoute().currentStep);
            assertEquals(912, guided.currentRoute().stepDistance, 15);

            // Past A, 500 m towards B: the second leg; the header's passed row is dropped, A is reached.
            fix(app, 48.01, 11.0067);
            guided = app.navigationState.currentState.guidance.routeData;
            assertSame(route.steps[1], guided.currentRoute().currentStep);
            assertEquals(2, app.headerViewModel.getStepViewModels().size());
            assertEquals(1, navigator.destinations.size());
            assertNull(navigator.pending);

            // 1 km south of the road: off the route; a new route from there to B is asked for, the header says
            // rerouting, and guidance goes on along the answer. The route thread is held until the request is read,
            // so a quick answer can't be taken before.
            java.util.concurrent.CountDownLatch hold = new java.util.concurrent.CountDownLatch(1);
            app.routeSessions.executor.executor.execute(() -> {
                try {
                    hold.await(20, java.util.concurrent.TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
            fix(app, 48.001, 11.0067);
            Mode.RouteRequest reroute = navigator.pending;
            assertNotNull(reroute);
            assertTrue(reroute.reroute);
            assertEquals(1, reroute.destinations.size());
            assertEquals(3, ((GuidanceStatus) ((MutableStateFlow) app.guidanceInstructions.stateFlow.get()).getValue()).status);
            hold.countDown();
            answered(navigator, reroute.routes);
            DurationCalculator rerouted = app.navigationState.currentState.guidance.routeData.currentRoute().route;
            assertFalse(rerouted == route);
            assertEquals(48.001, ((n0_2) rerouted.points.get(0)).r().a, 1e-4);
            assertNull(navigator.pending);

            // Stop ends the session: the navigation state leaves guidance (free navigation goes on: the cruising state).
            navigator.stopGuidance();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(3, app.navigationState.currentState.mode);
            assertNull(app.navigationState.currentState.guidance.routeData);
            assertFalse(navigator.started);
            assertNull(navigator.guiderManager.getActiveGuider());
            assertTrue(app.headerViewModel.getStepViewModels().isEmpty());
            assertNull(routeKey(app));

            // Removing a waypoint asks for a route through the others: from A and B to B alone.
            answered(navigator, navigator.setDestinations(List.of(place(48.01, 11.0), place(48.01, 11.02))));
            navigator.removeWaypoint(0);
            answered(navigator, navigator.pending.routes);
            DurationCalculator direct = app.navigationState.currentState.guidance.routeData.currentRoute().route;
            assertEquals(2, direct.steps.length);
            assertEquals(11.02, ((n0_2) direct.points.get(direct.points.size() - 1)).r().b, 1e-4);
            navigator.stopGuidance();
        } finally {
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }

    @Test
    public void aFailedRerouteIsAskedAgainOnlyAfterItsBackoff() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        // No directions server answers (the tests' server address): each request for routes fails.
        Mode navigator = app.navigator;
        navigator.startGuidance(new RouteProgress(0, List.of(route())), false, false, false, 1, null, null);
        fix(app, 48.002, 11.0002);
        offRoute(app);
        app.mapping.support.RouteResult failed = navigator.lastResult;
        assertFalse(failed.isSuccess());
        // Still off the route a second later: not asked again; ten seconds after the failure it is.
        offRoute(app);
        assertSame(failed, navigator.lastResult);
        SystemClock.sleep(9000);
        offRoute(app);
        assertFalse(failed == navigator.lastResult);
        navigator.stopGuidance();
    }

    /** A fix 1 km south of the route's start, and the answer to the routes it asks for, if it asks. */
    static void offRoute(MainApplication app) throws Exception {
        fix(app, 47.99, 11.0);
        Mode.RouteRequest asked = app.navigator.pending;
        if (asked != null) {
            answered(app.navigator, asked.routes);
        }
    }

    @Test
    public void aFixOnAnAlternateFollowsItInsteadOfAskingForANewRoute() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        directions.DirectionsServer server = directions.DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            Mode navigator = app.navigator;
            fix(app, 48.0, 11.0);
            answered(navigator, navigator.setDestinations(List.of(place(48.01, 11.0))));
            RouteProgress routes = navigator.lastResult.routes;
            assertTrue(routes.routeCount() > 1);
            // Half way, about 110 m east of the primary route: on the first alternate, which bends east there.
            fix(app, 48.0018, 11.0002);
            fix(app, 48.005, 11.0015);
            assertNull(navigator.pending);
            assertSame(routes.routeAt(1), app.navigationState.currentState.guidance.routeData.currentRoute().route);
            navigator.stopGuidance();
        } finally {
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }

    @Test
    public void aSimulatedDriveMovesGuidanceAlongItsRoute() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        app.getSharedPreferences("settings", android.content.Context.MODE_PRIVATE).edit().putString("simulated_drive_speedup", "10").commit();
        DurationCalculator route = route();
        app.navigator.startGuidance(new RouteProgress(0, List.of(route)), false, false, false, 1, null, null);
        assertTrue(app.simulatedDrive.started);
        // Ten times the route's pace: its simulated fixes reach the second step (past 500 m) within some 5 s.
        long deadline = System.currentTimeMillis() + 10000;
        RouteData guided = null;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            guided = app.navigationState.currentState.guidance.routeData;
            if (guided.currentRoute().currentStep == route.steps[1]) {
                break;
            }
            Thread.sleep(20);
        }
        assertSame(route.steps[1], guided.currentRoute().currentStep);
        app.navigator.stopGuidance();
        assertFalse(app.simulatedDrive.started);
    }
}
