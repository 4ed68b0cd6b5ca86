package app.camera.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import app.camera2.CameraPosition;
import camera.CameraMode;

import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;

import navigation.route.RouteProgress;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import routedata.RouteData;

/**
 * The launcher's navigation camera over a guided drive from the start: its driver (NavCameraController) hands each
 * tick's guided state to the shared camera, and the map camera follows the fix at the renderer's frames; the overview
 * mode frames the whole route, following again re-centres on the fix, and free navigation follows the fix.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationCameraTest {
    private static void frames(MainActivity activity, int count) {
        for (int i = 0; i < count; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            activity.mapRenderer.onFrame(null, null, () -> { });
        }
    }

    private static RouteData fix(MainApplication application, double lat, double lng) {
        SystemClock.sleep(1000);
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5.0f);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        application.bus.post(new app.gps.LocationUpdate(location));
        shadowOf(Looper.getMainLooper()).idle();
        return application.navigationState.currentState.guidance.routeData;
    }

    private static void assertOnFix(MainActivity activity, RouteData guided) {
        CameraPosition camera = activity.mapCamera.engine.getPosition();
        assertEquals(guided.location.location.getLatitude(), camera.targetPoint.a, 1e-6);
        assertEquals(guided.location.location.getLongitude(), camera.targetPoint.b, 1e-6);
        assertEquals(17.0f, camera.zoom, 1e-3f);
        assertEquals(45.0f, camera.tilt, 1e-3f);
    }

    @Test
    public void theCameraFollowsEachFixAndTheOverviewShowsTheRoute() throws Exception {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(application);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The navigation view's UI-enabled events on the Dart side (view 0): on when guidance starts, off when it ends.
        messaging.MessageCodec codec = (messaging.MessageCodec) app.maps2.ViewEventApi.codec.getValue();
        List<Object> uiEnabled = new java.util.ArrayList<>();
        activity.messenger.setMessageHandler("dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onNavigationUIEnabledChanged",
                (message, reply) -> {
                    uiEnabled.add(((List<?>) codec.decode(message)).get(1));
                    reply.respond(codec.encode(new java.util.ArrayList<>()));
                });
        application.navigator.startGuidance(new RouteProgress(0, List.of(app.guidance2.NavigatorTest.route())), false, false, false, 1, null, null);
        shadowOf(Looper.getMainLooper()).idle();

        RouteData guided = null;
        fix(application, 48.0005, 11.0001);
        assertTrue(activity.mapFollow.following);
        assertEquals(List.of(true), uiEnabled);
        for (double lat : new double[] {48.001, 48.003, 48.005}) {
            guided = fix(application, lat, 11.0001);
            frames(activity, 2);
            assertOnFix(activity, guided);
        }

        // A finger on the map pauses the camera (the touch surface's finger actions reach the driver); the last finger up
        // resumes it.
        long time = SystemClock.uptimeMillis();
        activity.mapView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        CameraPosition held = activity.mapCamera.engine.getPosition();
        fix(application, 48.006, 11.0001);
        frames(activity, 2);
        assertEquals(held.targetPoint.a, activity.mapCamera.engine.getPosition().targetPoint.a, 1e-9);
        activity.mapView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, 100, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // The overview: north up, flat, over the route's middle, the whole 1 km route (256 dp a tile) within the view.
        activity.cameraOptions.mode = CameraMode.INSPECT_POINT_ON_ROUTE;
        guided = fix(application, 48.007, 11.0001);
        frames(activity, 2);
        CameraPosition overview = activity.mapCamera.engine.getPosition();
        assertEquals(48.0045, overview.targetPoint.a, 1e-4);
        assertEquals(0.0f, overview.bearing, 1e-3f);
        assertEquals(0.0f, overview.tilt, 1e-3f);
        double metersPerDp = 156543.03 * Math.cos(Math.toRadians(48.0045)) / Math.pow(2, overview.zoom);
        double viewHeightDp = activity.getResources().getDisplayMetrics().heightPixels / activity.getResources().getDisplayMetrics().density;
        double routeDp = 1000.0 / metersPerDp;
        assertTrue(routeDp + " dp of route in a " + viewHeightDp + " dp view", routeDp <= viewHeightDp && routeDp > viewHeightDp / 2);

        // Following again re-centres on the fix; after guidance, free navigation follows the fix too.
        activity.cameraOptions.mode = CameraMode.FOLLOWING;
        guided = fix(application, 48.008, 11.0001);
        frames(activity, 2);
        assertOnFix(activity, guided);
        application.navigator.stopGuidance();
        shadowOf(Looper.getMainLooper()).idle();
        fix(application, 48.02, 11.01);
        assertEquals(List.of(true, false), uiEnabled);
        frames(activity, 2);
        CameraPosition free = activity.mapCamera.engine.getPosition();
        assertEquals(48.02, free.targetPoint.a, 1e-6);
        assertEquals(11.01, free.targetPoint.b, 1e-6);
    }
}
