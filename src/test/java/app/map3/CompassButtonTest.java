package app.map3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.camera.MapCamera;
import app.camera2.CameraPosition;
import app.camera2.CameraPositionBuilder;

import beyondHal2000.hanyan.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The map's compass button, laid out over the launcher's map, on the start's camera: with the map turned and
 * tilted, a tap, run at the renderer's frames, turns the camera back to north and looking straight down over the same
 * place at the same zoom.
 */
@RunWith(RobolectricTestRunner.class)
public class CompassButtonTest {
    private static void frames(MainActivity activity, int count) {
        for (int i = 0; i < count; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            activity.mapRenderer.onFrame(null, null, () -> { });
        }
    }

    /** A tap at the view's centre through the launcher's window: a touch down and up on its decor view. */
    private static void tap(MainActivity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getPressedStateDuration() + 50, TimeUnit.MILLISECONDS);
    }

    @Test
    public void compassClickTurnsTheMapCameraNorthAndFlat() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MapCamera camera = activity.mapCamera.engine;
        frames(activity, 1);
        CameraPositionBuilder turned = new CameraPositionBuilder(camera.getPosition());
        turned.bearing = 90.0f;
        turned.tilt = 30.0f;
        activity.cameraTransitions.jumpTo(turned.build());
        frames(activity, 2);
        CameraPosition before = camera.getPosition();
        assertNotEquals(0.0f, before.bearing, 1e-3f);
        assertNotEquals(0.0f, before.tilt, 1e-3f);

        tap(activity, activity.compassButton);
        frames(activity, 40);
        CameraPosition after = camera.getPosition();
        assertEquals(0.0f, after.bearing, 1e-3f);
        assertEquals(0.0f, after.tilt, 1e-3f);
        assertEquals(before.zoom, after.zoom, 1e-3f);
        assertEquals(before.targetPoint.a, after.targetPoint.a, 1e-6);
        assertEquals(before.targetPoint.b, after.targetPoint.b, 1e-6);
    }
}
