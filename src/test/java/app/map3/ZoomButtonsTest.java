package app.map3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.camera.MapCamera;

import beyondHal2000.hanyan.MainActivity;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import model.CameraPosition;
import model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The map's zoom buttons, laid out over the launcher's map, on the start's camera: a tap on zoom in through the
 * launcher's window, run at the renderer's frames, zooms the camera one level in over the same place; a click on
 * zoom out takes it back. On a camera change zoom out is enabled above the camera's minimum zoom.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoomButtonsTest {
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
    public void zoomButtonsZoomTheMapCameraByOneLevel() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MapCamera camera = activity.mapCamera.engine;
        ZoomButtonsController buttons = activity.zoomButtons;
        // Laid out in a column, zoom in first.
        assertEquals(LinearLayout.VERTICAL, buttons.container.getOrientation());
        assertEquals(buttons.zoomInButton, buttons.container.getChildAt(0));
        frames(activity, 1);
        app.camera2.CameraPosition start = camera.getPosition();

        tap(activity, buttons.zoomInButton);
        frames(activity, 40);
        app.camera2.CameraPosition in = camera.getPosition();
        assertEquals(start.zoom + 1.0f, in.zoom, 1e-3f);
        assertEquals(start.targetPoint.a, in.targetPoint.a, 1e-6);
        assertEquals(start.targetPoint.b, in.targetPoint.b, 1e-6);

        buttons.zoomOutButton.performClick();
        frames(activity, 40);
        assertEquals(start.zoom, camera.getPosition().zoom, 1e-3f);
    }

    @Test
    public void zoomOutIsEnabledAboveTheMinimumZoom() {
        // A camera whose zoom runs from 2 to 21 everywhere.
        CameraController camera = (CameraController) Proxy.newProxyInstance(CameraController.class.getClassLoader(),
                new Class<?>[] {CameraController.class}, (proxy, method, args) -> method.getName().equals("getMinZoom") ? 2f : 21f);
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        ZoomButtonsController buttons = new ZoomButtonsController(new LinearLayout(context), new ImageView(context),
                new ImageView(context), null);
        ZoomButtonsUpdater updater = new ZoomButtonsUpdater(camera, buttons);

        updater.onCameraChange(new CameraPosition(new LatLng(48.0, 11.0), 10f, 0f, 0f));
        assertTrue(buttons.zoomInButton.isEnabled());
        assertTrue(buttons.zoomOutButton.isEnabled());

        updater.onCameraChange(new CameraPosition(new LatLng(48.0, 11.0), 2f, 0f, 0f));
        assertTrue(buttons.zoomInButton.isEnabled());
        assertFalse(buttons.zoomOutButton.isEnabled());
    }
}
