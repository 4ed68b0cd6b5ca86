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

import beyondHal2000.hanyan.MainApplication;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import maneuverproto.LabelBase;

import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;
import navigation.route.TimedStep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config7.ComponentType;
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
    static DurationCalculator route() {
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

        app.navigator.startGuidance(new RouteProgress(0, List.of(route())), false, false, false, 1, null, null);
        shadowOf(Looper.getMainLooper()).idle();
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

    @Test
    public void aSessionStartsTicksOnFixesAndStops() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        Mode navigator = app.navigator;
        assertEquals(InitializationState.INITIALIZED, InitializationStateProvider.getInitializationState());
        DurationCalculator route = route();

        // Guidance starts: the navigation state guides on the route, and the turn header shows its two steps.
        assertTrue(navigator.startGuidance(new RouteProgress(0, List.of(route)), false, false, false, 1, null, null));
        shadowOf(Looper.getMainLooper()).idle();
        NavigationState state = app.navigationState.currentState;
        assertEquals(2, state.mode);
        assertSame(route, state.guidance.routeData.currentRoute().route);
        assertEquals(2, app.headerViewModel.getStepViewModels().size());

        // A fix 100 m along, near the route: snapped by the pipeline and given to the guider; the tick's state is on
        // the first step, 400 m from its end, and the header's current row shows that distance.
        fix(app, 48.0009, 11.0002);
        RouteData guided = app.navigationState.currentState.guidance.routeData;
        assertEquals(48.0009, guided.location.location.getLatitude(), 1e-5);
        assertEquals(11.0, guided.location.location.getLongitude(), 1e-6);
        assertTrue(guided.location.getSnapInfo().isRoadSnapped);
        assertSame(route.steps[0], guided.currentRoute().currentStep);
        assertEquals(400, guided.currentRoute().stepDistance, 2);
        assertEquals(90, guided.currentRoute().remainingSeconds, 1);
        assertEquals(2, app.headerViewModel.getStepViewModels().size());

        // 600 m along: the second step; the header's passed row is dropped.
        fix(app, 48.0054, 11.0);
        guided = app.navigationState.currentState.guidance.routeData;
        assertSame(route.steps[1], guided.currentRoute().currentStep);
        assertEquals(1, app.headerViewModel.getStepViewModels().size());
        assertNull(navigator.pending);

        // 750 m east of the road: off the route, a new route from there to the destination is asked for, and the
        // header says rerouting.
        fix(app, 48.0054, 11.01);
        assertNotNull(navigator.pending);
        assertTrue(navigator.pending.reroute);
        assertEquals(11.01, navigator.pending.origin.location.getLongitude(), 1e-6);
        assertEquals(List.of(n0_2.C(48.009, 11.0)), navigator.pending.destinations);
        assertEquals(3, ((GuidanceStatus) ((MutableStateFlow) app.guidanceInstructions.stateFlow.get()).getValue()).status);

        // Stop ends the session: the navigation state leaves guidance.
        navigator.stopGuidance();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, app.navigationState.currentState.mode);
        assertNull(app.navigationState.currentState.guidance.routeData);
        assertFalse(navigator.started);
        assertNull(navigator.guiderManager.getActiveGuider());
    }
}
