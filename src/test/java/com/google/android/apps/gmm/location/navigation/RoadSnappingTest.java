package com.google.android.apps.gmm.location.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import app.feature.Feature;
import app.guidance.NavigationState;
import app.gps.LocationUpdate;
import app.imaging.RateValue;
import app.proto4.Config;
import app.session.GuidanceInfo;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import eventbus.BaseTask;
import location.CameraState;
import location.LocationEvent;
import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;
import navigation.route.TimedStep;
import routedata.RouteData;
import snapshot.RouteSnapshot;
import status.RouteStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The started program's location pipeline: a fix on the bus comes out snapped to the route navigation follows. */
@RunWith(RobolectricTestRunner.class)
public class RoadSnappingTest {
    private static Location fix(double lat, double lng) {
        return fix("gps", lat, lng);
    }

    private static Location fix(String provider, double lat, double lng) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5.0f);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private static CameraState emitted(List<CameraState> out, MainApplication app, Location fix) {
        out.clear();
        app.bus.post(new LocationUpdate(fix));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, out.size());
        return out.get(0);
    }

    private List<CameraState> collect(MainApplication app) {
        shadowOf(Looper.getMainLooper()).idle();
        List<CameraState> out = new CopyOnWriteArrayList<>();
        app.bus.register(this, List.of(new BaseTask(LocationEvent.class, this, null, null) {
            @Override public void dispatch(Feature event) { out.add((CameraState) ((LocationEvent) event).payload); }
        }));
        return out;
    }

    @Test
    public void aFixNearTheFollowedRouteIsSnappedOntoIt() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        List<CameraState> out = collect(app);

        // No route yet: the fix comes out where it was taken.
        CameraState raw = emitted(out, app, fix(48.002, 11.0003));
        assertEquals(11.0003, raw.longitude, 1e-6);
        assertEquals(CameraState.RouteState.UNKNOWN, raw.routeState());

        // Navigation follows a route 1 km due north from 48N 11E.
        TimedStep step = new TimedStep(0, 0, null, null, null, 0, 0, 0, "Head north", 1000, null);
        DurationCalculator route = new DurationCalculator(new TimedStep[] {step}, RateValue.DRIVE,
                new double[] {0, 500, 1000}, new double[] {0, 50, 100}, 0L);
        route.points.add(n0_2.C(48.0, 11.0));
        route.points.add(n0_2.C(48.0045, 11.0));
        route.points.add(n0_2.C(48.009, 11.0));
        RouteSnapshot snapshot = new RouteSnapshot(new RouteProgress(0, List.of(route)), List.of(new RouteStatus(route, step, 0)), 0, null);
        app.navigationState.publishState(new NavigationState(Config.defaultInstance,
                new GuidanceInfo(new RouteData(snapshot, null, true), null, null, null, null), 1, null));
        shadowOf(Looper.getMainLooper()).idle();

        // About 20 m east of the route: snapped onto it, matched to the route.
        SystemClock.sleep(1000);
        CameraState snapped = emitted(out, app, fix(48.003, 11.00027));
        assertEquals(11.0, snapped.longitude, 1e-6);
        assertEquals(48.003, snapped.latitude, 1e-5);
        assertEquals(CameraState.RouteState.ON_ROUTE, snapped.routeState());

        // About 750 m off the route: too far to snap, it stays where it was taken.
        SystemClock.sleep(1000);
        CameraState far = emitted(out, app, fix(48.004, 11.01));
        assertEquals(11.01, far.longitude, 1e-6);
        assertEquals(CameraState.RouteState.UNKNOWN, far.routeState());
        assertTrue(app.locationPipeline.routeActive);
    }

    @Test
    public void aNetworkFixWaitsWhileGpsIsFreshAndComesOutWhenGpsFixesStop() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        List<CameraState> out = collect(app);
        Location gps = fix(48.1, 11.5);
        assertEquals(11.5, emitted(out, app, gps).longitude, 1e-6);

        // The same GPS fix again (not newer than the last one let through): dropped.
        out.clear();
        app.bus.post(new LocationUpdate(gps));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(out.isEmpty());

        // A network fix while GPS fixes are fresh: held back.
        app.bus.post(new LocationUpdate(fix("network", 48.2, 11.6)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(out.isEmpty());

        // No fix within the pipeline's timeout: the held-back fix comes out.
        SystemClock.sleep(LocationPipeline.FIX_TIMEOUT_MILLIS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, out.size());
        assertEquals(11.6, out.get(0).longitude, 1e-6);
    }

    @Test
    public void aGpsFixAfterAMinuteWithoutGoodFixesHasItsAccuracyBoostedAndTheBoostHalvesEveryTenSeconds() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        List<CameraState> out = collect(app);
        assertEquals(5.0f, emitted(out, app, fix(48.1, 11.5)).accuracy, 1e-4f);

        // More than a minute later: the boost is twice the fix's accuracy.
        SystemClock.sleep(61_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10.0f, emitted(out, app, fix(48.1, 11.5)).accuracy, 1e-4f);

        // Five seconds on, the boost has decayed by a factor of the square root of two.
        SystemClock.sleep(5_000);
        assertEquals(10.0f / (float) Math.sqrt(2.0), emitted(out, app, fix(48.1, 11.5)).accuracy, 1e-3f);

        // Once the decayed boost falls under the fix's own accuracy (after ten seconds it is down to it), it ends.
        SystemClock.sleep(6_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5.0f, emitted(out, app, fix(48.1, 11.5)).accuracy, 1e-4f);
        assertEquals(0.0, app.locationPipeline.smoothing.boostSpeed, 0.0);
    }
}
