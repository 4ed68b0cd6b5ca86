package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import app.imaging.RateValue;
import app.proto3.NavigationOptions;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import guidanceevents.StepEvent;
import guidancestate.RouteStatus;
import navigation.route.DurationCalculator;
import navigation.route.TimedStep;
import positioning.CameraState;
import positioning.LocationProvider;
import routes.CurveSegment;
import v4.TaskScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The route guider over its engine: fixes along the route move its state on; a far fix is off the route; the end is arrival. */
@RunWith(RobolectricTestRunner.class)
public class RouteGuiderTest {
    /** 1 km due north from 48N 11E in 100 s, two steps of 500 m, one curve segment each. */
    private static DurationCalculator route() {
        TimedStep first = new TimedStep(0, 0, null, null, null, 0, 0, 0, "Head north", 500, null);
        TimedStep second = new TimedStep(1, 1, null, null, null, 0, 0, 0, "Continue", 500, null);
        first.segments.add(new CurveSegment(1));
        second.segments.add(new CurveSegment(2));
        second.startPointIndex = 1;
        second.offset = 500;
        DurationCalculator route = new DurationCalculator(new TimedStep[] {first, second}, RateValue.DRIVE,
                new double[] {0, 500, 1000}, new double[] {0, 50, 100}, 0L);
        route.points.add(n0_2.C(48.0, 11.0));
        route.points.add(n0_2.C(48.0045, 11.0));
        route.points.add(n0_2.C(48.009, 11.0));
        return route;
    }

    private static CameraState fix(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return new CameraState(location, false);
    }

    @Test
    public void followsFixesAlongTheRoute() {
        DurationCalculator route = route();
        RouteGuider guider = new RouteGuider(route, new LocationProvider(new LocationProvider.Parameters(750000)),
                NavigationOptions.DEFAULT_INSTANCE, null, null, false, false, new TaskScheduler());
        assertNull(guider.state.currentStep);
        assertEquals(100.0, guider.getSecondsToNextDestination(), 0.01);

        // 100 m along: the first step, 400 m to its end, 90 s left.
        guider.onLocationChanged(fix(48.0009, 11.0));
        RouteStatus state = guider.state;
        assertSame(route.steps[0], state.currentStep);
        assertEquals(100, state.offset, 2);
        assertEquals(400, state.maxZoom, 2);
        assertEquals(90, state.etaWindow.min.getSeconds(), 1);
        assertTrue(state.enabled);
        assertFalse(state.finished);
        assertTrue(guider.initialized);

        // 600 m along, 7 m beside the road: 100 m into the second step, 400 m to its end.
        Pair entered = guider.onLocationChanged(fix(48.0054, 11.0001));
        state = guider.state;
        assertSame(route.steps[1], state.currentStep);
        assertEquals(100, state.offset, 2);
        assertEquals(400, state.maxZoom, 2);
        assertEquals(7, state.latitude, 1);
        assertEquals(40.0, guider.getSecondsToNextDestination(), 0.5);
        assertSame(route.steps[1].segments.get(0), ((StepEvent) entered.first).segment);

        // 750 m east of the road: off the route, the guider is no longer on it.
        guider.onLocationChanged(fix(48.0054, 11.01));
        assertFalse(guider.state.enabled);
        assertFalse(guider.initialized);

        // The route's end: arrived.
        guider.onLocationChanged(fix(48.009, 11.0));
        assertTrue(guider.state.finished);
        assertTrue(guider.initialized);
        assertEquals(0.0, guider.getSecondsToNextDestination(), 0.01);
    }
}
