/*
 * Drives a double tap through the launched activity's map view and checks that the zoom update it
 * produces, published on the camera event bus, raises the camera's zoom by exactly one level. Both
 * taps are dispatched at one point with hand-built timestamps, then the main looper is advanced so
 * deferred gesture handling runs.
 */
package geo.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import app.camera.ZoomUpdate;

import beyondHal2000.hanyan.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The launcher's gesture state (ServiceFactory kind 15) hears the map view's gestures: a double tap's zoom reaches
 * its scale target, the map's event bus.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTouchHandlerTest {
    private static void touch(MainActivity activity, long down, long time, int action) {
        activity.mapView.dispatchTouchEvent(MotionEvent.obtain(down, time, action, 100, 200, 0));
    }

    @Test
    public void doubleTapOnTheMapViewReachesTheScaleTarget() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.mapTouchHandler.scaleTarget != null);
        List<Object> events = new ArrayList<>();
        // Runnable::run delivers on the posting thread, so events land in the list without another
        // executor.
        activity.cameraEvents.register(events::add, Runnable::run);
        float zoom = activity.mapCamera.engine.getPosition().zoom;

        // Two 50 ms taps at the same point, the second press starting 100 ms after the first
        // release, within the platform's double-tap window.
        touch(activity, 1000, 1000, MotionEvent.ACTION_DOWN);
        touch(activity, 1000, 1050, MotionEvent.ACTION_UP);
        touch(activity, 1150, 1150, MotionEvent.ACTION_DOWN);
        touch(activity, 1150, 1200, MotionEvent.ACTION_UP);
        // Advancing the main looper by 500 ms lets callbacks the handler posted with a delay run
        // before the bus is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        // orElseThrow fails the test if no ZoomUpdate was published; other event types on the bus
        // are skipped.
        ZoomUpdate update = (ZoomUpdate) events.stream().filter(ZoomUpdate.class::isInstance).findFirst().orElseThrow();
        assertEquals(zoom + 1, update.zoom, 1e-3);
    }
}
