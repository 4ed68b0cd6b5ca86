package app.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.InputDevice;
import android.view.MotionEvent;

import app.camera.MapCamera;
import app.camera2.CameraPosition;
import app.feature.Feature;
import app.proto10.GestureType;

import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;

import eventbus.BaseTask;

import gestures.UserGestureEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Touches on the start's map view: through the view's touch surface they reach the map's gestures,
 * and the camera follows at the renderer's frames — a pinch zooms, a twist turns the map with the
 * fingers, a released drag flings on, a double tap zooms in by one level and a double tap held and
 * dragged down zooms in by four levels a view height, a two-finger tap zooms out by one, two fingers
 * dragged up or down tilt the camera; switched-off gestures leave the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTouchTest {
    private MainActivity activity;
    /** The gestures posted on the app's bus, in order. */
    private final List<GestureType> gestures = new ArrayList<>();
    private long down;
    private float cx;
    private float cy;

    /** An event of one or two fingers at (x0, y0[, x1, y1]). */
    private static MotionEvent event(long downTime, long time, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1.0f;
            coords[i].size = 1.0f;
        }
        return MotionEvent.obtain(downTime, time, action, count, properties, coords, 0, 0, 1.0f, 1.0f, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    private void touch(long time, int action, float... xy) {
        activity.mapView.dispatchTouchEvent(event(down, time, action, xy));
    }

    private void frames(int count) {
        for (int i = 0; i < count; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            activity.mapRenderer.onFrame(null, null, () -> { });
        }
    }

    /** The kind of the last gesture the map posted on the app's bus. */
    private GestureType lastGesture() {
        ShadowLooper.idleMainLooper();
        return gestures.get(gestures.size() - 1);
    }

    private MapCamera start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        ((MainApplication) activity.getApplication()).bus.register(this, List.of(new BaseTask(UserGestureEvent.class, this, null, null) {
            @Override
            public void dispatch(Feature event) {
                gestures.add(((UserGestureEvent) event).type);
            }
        }));
        MapCamera camera = activity.mapCamera.engine;
        cx = camera.getWidth() / 2.0f;
        cy = camera.getHeight() / 2.0f;
        down = 1000;
        return camera;
    }

    /** Two fingers at angle a (radians, y down) and radius r about the centre. */
    private float[] fingers(double a, float r) {
        float dx = (float) (Math.cos(a) * r);
        float dy = (float) (Math.sin(a) * r);
        return new float[] {cx - dx, cy - dy, cx + dx, cy + dy};
    }

    /** Holds the two fingers still for a while, then lifts the second and the first. */
    private long lift(long t, float[] at) {
        touch(t + 100, MotionEvent.ACTION_MOVE, at);
        touch(t + 190, MotionEvent.ACTION_MOVE, at);
        t += 200;
        touch(t, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), at);
        touch(t + 10, MotionEvent.ACTION_UP, at[0], at[1]);
        return t + 10;
    }

    @Test
    public void pinchZoomsAndTwistTurnsTheMapWithTheFingers() {
        MapCamera camera = start();
        CameraPosition before = camera.getPosition();

        // Spread two fingers about the centre from 200 to 400 px apart: one zoom level in.
        long t = down;
        touch(t, MotionEvent.ACTION_DOWN, cx - 100, cy);
        touch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), fingers(0, 100));
        for (int i = 1; i <= 10; i++) {
            t += 16;
            touch(t, MotionEvent.ACTION_MOVE, fingers(0, 100 + 10 * i));
            frames(1);
        }
        assertEquals(GestureType.PINCH_OPEN, lastGesture());
        lift(t, fingers(0, 200));
        frames(30);
        CameraPosition zoomed = camera.getPosition();
        assertEquals(before.zoom + 1.0f, zoomed.zoom, 0.02f);
        // About the centre, the target stays.
        assertEquals(before.targetPoint.a, zoomed.targetPoint.a, 1e-3);
        assertEquals(before.targetPoint.b, zoomed.targetPoint.b, 1e-3);

        // Turn two fingers a quarter turn clockwise on the screen: the map turns with them, the
        // camera's bearing goes 90 degrees back.
        down = t = 5000;
        float[] at = fingers(0, 100);
        touch(t, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), at);
        for (int i = 1; i <= 10; i++) {
            t += 16;
            touch(t, MotionEvent.ACTION_MOVE, fingers(Math.PI / 2 * i / 10, 100));
            frames(1);
        }
        assertEquals(GestureType.ROLL, lastGesture());
        lift(t, fingers(Math.PI / 2, 100));
        frames(60);
        assertEquals(270.0f, camera.getPosition().bearing, 0.5f);
        assertEquals(before.zoom + 1.0f, camera.getPosition().zoom, 0.02f);
    }

    @Test
    public void releasedDragFlingsOnAndDoubleTapZoomsIn() {
        MapCamera camera = start();
        CameraPosition before = camera.getPosition();

        // A quick drag to the right, released while moving: the map goes on moving west after the
        // finger is up, and comes to rest.
        long t = down;
        touch(t, MotionEvent.ACTION_DOWN, cx - 150, cy);
        for (int i = 1; i <= 5; i++) {
            t += 16;
            touch(t, MotionEvent.ACTION_MOVE, cx - 150 + 30 * i, cy);
            frames(1);
        }
        // While the finger is down the map follows it: the target moves west by the dragged share of
        // the world's width (256 * 2^zoom px), north-south not at all, the zoom stays; the drag is recorded.
        CameraPosition dragged = camera.getPosition();
        assertEquals(before.targetPoint.b - 150.0 / (256.0 * Math.pow(2.0, before.zoom)) * 360.0,
                dragged.targetPoint.b, 0.5);
        assertEquals(before.targetPoint.a, dragged.targetPoint.a, 1e-6);
        assertEquals(before.zoom, dragged.zoom, 1e-4f);
        assertEquals(GestureType.DRAG, lastGesture());
        touch(t + 5, MotionEvent.ACTION_UP, cx, cy);
        frames(1);
        double released = camera.getPosition().targetPoint.b;
        frames(10);
        double west = released - camera.getPosition().targetPoint.b;
        west -= 360.0 * Math.floor((west + 180.0) / 360.0);
        assertTrue("still moving west after the release", west > 1e-4);
        frames(200);
        double rest = camera.getPosition().targetPoint.b;
        frames(5);
        assertEquals(rest, camera.getPosition().targetPoint.b, 1e-9);
        // At rest the fling no longer reports its targets as active.
        assertEquals(0, activity.cameraTransitions.flingController.computeFlags());

        // Two quick taps at the centre: one zoom level in over the 330 ms animation.
        float zoom = camera.getPosition().zoom;
        down = t = 10000;
        touch(t, MotionEvent.ACTION_DOWN, cx, cy);
        touch(t + 50, MotionEvent.ACTION_UP, cx, cy);
        down = t + 150;
        touch(down, MotionEvent.ACTION_DOWN, cx, cy);
        touch(down + 50, MotionEvent.ACTION_UP, cx, cy);
        assertEquals(GestureType.DOUBLE_TAP, lastGesture());
        frames(40);
        assertEquals(zoom + 1.0f, camera.getPosition().zoom, 1e-3f);
    }

    @Test
    public void twoFingersDraggedUpTiltTheCameraAndDraggedDownFlattenIt() {
        MapCamera camera = start();
        frames(1);
        float flat = camera.getPosition().tilt;

        // Two fingers side by side move 20 px up together: the camera tilts by one degree a pixel.
        long t = down;
        float[] at = fingers(0, 100);
        touch(t, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), at);
        for (int i = 1; i <= 10; i++) {
            t += 16;
            touch(t, MotionEvent.ACTION_MOVE, at[0], at[1] - 2 * i, at[2], at[3] - 2 * i);
            frames(1);
        }
        assertEquals(GestureType.TWO_FINGER_DRAG_UP, lastGesture());
        lift(t, new float[] {at[0], at[1] - 20, at[2], at[3] - 20});
        frames(5);
        assertEquals(flat + 20.0f, camera.getPosition().tilt, 0.01f);

        // Dragged 40 px down, the tilt goes back to flat and no further.
        down = t = 5000;
        touch(t, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), at);
        for (int i = 1; i <= 10; i++) {
            t += 16;
            touch(t, MotionEvent.ACTION_MOVE, at[0], at[1] + 4 * i, at[2], at[3] + 4 * i);
            frames(1);
        }
        assertEquals(GestureType.TWO_FINGER_DRAG_DOWN, lastGesture());
        lift(t, new float[] {at[0], at[1] + 40, at[2], at[3] + 40});
        frames(5);
        assertEquals(0.0f, camera.getPosition().tilt, 0.0f);
    }

    @Test
    public void doubleTapHeldAndDraggedDownZoomsInFourLevelsAViewHeight() {
        MapCamera camera = start();
        // The view shown at the camera's size (the drag zoom is measured in view heights).
        activity.mapView.layout(0, 0, camera.getWidth(), camera.getHeight());
        frames(1);
        float zoom = camera.getPosition().zoom;
        float fifth = camera.getHeight() / 5.0f;

        // A tap, then a second tap held and dragged down: past the 20 px slop, a fifth of the view
        // height is 0.8 levels in.
        long t = down;
        touch(t, MotionEvent.ACTION_DOWN, cx, cy);
        touch(t + 50, MotionEvent.ACTION_UP, cx, cy);
        down = t = t + 150;
        touch(t, MotionEvent.ACTION_DOWN, cx, cy);
        touch(t + 16, MotionEvent.ACTION_MOVE, cx, cy + 25);
        touch(t + 32, MotionEvent.ACTION_MOVE, cx, cy + 25 + fifth / 2);
        touch(t + 48, MotionEvent.ACTION_MOVE, cx, cy + 25 + fifth);
        assertEquals(GestureType.PINCH_OPEN, lastGesture());
        touch(t + 64, MotionEvent.ACTION_UP, cx, cy + 25 + fifth);
        frames(60);
        assertEquals(zoom + 0.8f, camera.getPosition().zoom, 1e-3f);
    }

    @Test
    public void twoFingerTapZoomsOutAndSwitchedOffGesturesLeaveTheCamera() {
        MapCamera camera = start();
        frames(1);
        CameraPosition before = camera.getPosition();

        // Two fingers touch and lift at once without moving: one zoom level out.
        long t = down;
        float[] at = fingers(0, 100);
        touch(t, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), at);
        touch(t + 80, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), at);
        touch(t + 90, MotionEvent.ACTION_UP, at[0], at[1]);
        assertEquals(GestureType.PINCH_CLOSED, lastGesture());
        frames(40);
        assertEquals(before.zoom - 1.0f, camera.getPosition().zoom, 1e-3f);

        // With pinch and rotate switched off, a pinch and a twist leave zoom and bearing.
        activity.mapGestures.gestureConfig.pinchEnabled = false;
        activity.mapGestures.gestureConfig.rollEnabled = false;
        CameraPosition still = camera.getPosition();
        down = t = 5000;
        touch(t, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), at);
        for (int i = 1; i <= 10; i++) {
            t += 16;
            touch(t, MotionEvent.ACTION_MOVE, fingers(Math.PI / 4 * i / 10, 100 + 10 * i));
            frames(1);
        }
        lift(t, fingers(Math.PI / 4, 200));
        frames(30);
        assertEquals(still.zoom, camera.getPosition().zoom, 1e-4f);
        assertEquals(still.bearing, camera.getPosition().bearing, 1e-3f);
    }
}
