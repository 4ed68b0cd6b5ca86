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

import java.util.List;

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
        first.points.add(n0_2.C(48.0, 11.0));
        first.points.add(n0_2.C(48.0045, 11.0));
        second.points.add(n0_2.C(48.0045, 11.0));
        second.points.add(n0_2.C(48.009, 11.0));
        DurationCalculator route = new DurationCalculator(new TimedStep[] {first, second}, RateValue.DRIVE,
                new double[] {0, 500, 1000}, new double[] {0, 50, 100}, 1234L);
        route.points.add(n0_2.C(48.0, 11.0));
        route.points.add(n0_2.C(48.0045, 11.0));
        route.points.add(n0_2.C(48.009, 11.0));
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

        // A fix near the route: snapped by the pipeline, given to the guider, and the tick's state carries it.
        fix(app, 48.002, 11.0002);
        RouteData guided = app.navigationState.currentState.guidance.routeData;
        assertNotNull(guided.location);
        assertEquals(48.002, guided.location.location.getLatitude(), 1e-6);
        assertEquals(11.0, guided.location.location.getLongitude(), 1e-6);
        assertTrue(guided.location.getSnapInfo().isRoadSnapped);
        assertEquals(1, navigator.ticks);

        // Stop ends the session: the navigation state leaves guidance.
        navigator.stopGuidance();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, app.navigationState.currentState.mode);
        assertNull(app.navigationState.currentState.guidance.routeData);
        assertFalse(navigator.guidanceActive);
        assertNull(navigator.guiderManager.getActiveGuider());
    }
}
