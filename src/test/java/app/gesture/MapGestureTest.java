package app.gesture;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import app.camera.MapCamera;
import app.camera2.CameraPosition;
import app.proto10.GestureType;

import beyondHal2000.hanyan.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import touch.GestureEvent;

/**
 * The map's gestures on the start's camera: a one-finger drag, run through the gesture detector and
 * the start's gesture controller, moves the camera at the renderer's frames so that the map
 * follows the finger, and the drag is recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class MapGestureTest {
    private static MotionEvent event(long downTime, long time, int action, float x, float y) {
        return MotionEvent.obtain(downTime, time, action, x, y, 0);
    }

    @Test
    public void dragPansTheCameraWithTheFinger() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MapCamera camera = activity.mapCamera.engine;
        GestureEvent touch = new GestureEvent(activity.mapGestures, activity.flutterView);
        CameraPosition start = camera.getPosition();

        // Drag 200 px to the right in 10 moves, one renderer frame after each.
        long down = 1000;
        touch.onTouchEvent(event(down, down, MotionEvent.ACTION_DOWN, 300, 400));
        for (int i = 1; i <= 10; i++) {
            touch.onTouchEvent(event(down, down + 10 * i, MotionEvent.ACTION_MOVE, 300 + 20 * i, 400));
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            activity.mapRenderer.onFrame(null, null, () -> { });
        }

        // The map follows the finger: the target moves west by the dragged share of the world's
        // width (256 * 2^zoom px), north-south not at all, and the zoom stays.
        CameraPosition moved = camera.getPosition();
        double degrees = 200.0 / (256.0 * Math.pow(2.0, start.zoom)) * 360.0;
        assertEquals(start.targetPoint.b - degrees, moved.targetPoint.b, 0.5);
        assertEquals(start.targetPoint.a, moved.targetPoint.a, 1e-6);
        assertEquals(start.zoom, moved.zoom, 1e-4f);
        // The drag is recorded as the last gesture.
        assertEquals(GestureType.DRAG, activity.mapGestures.interactionTracker.lastGesture);
    }
}
