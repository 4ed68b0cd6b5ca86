/*
 * Starts the launcher activity under Robolectric and checks three things about its map controller.
 * It is the same object as the activity's map screen and shares the activity's map session.
 * Enabling the traffic layer adds that layer and asks the renderer for exactly one frame. Its
 * camera state reports the center and rotation last set on the activity's camera.
 */
package maps.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.camera.MapCamera;
import beyondHal2000.hanyan.MainActivity;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import dm.MapLayer;
import map.render.CameraState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's map controller: its screen scope over the launcher's camera, asking the renderer for frames. */
@RunWith(RobolectricTestRunner.class)
public class MapControllerTest {
    @Test
    public void theLaunchersMapControllerFollowsItsCameraAndRedraws() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MapController map = activity.mapComponents.getController();
        assertSame(activity.mapScreen, map);
        assertSame(activity.mapSession, map.getSession());
        // A one-element array lets the lambda below change a count it captures; replacing
        // renderRequester makes each frame request add one here instead of drawing.
        int[] frames = {0};
        activity.mapRenderer.renderRequester = () -> frames[0]++;
        map.setLayerEnabled(MapLayer.TRAFFIC, true);
        assertTrue(map.containsLayer(MapLayer.TRAFFIC));
        // One layer change gives one frame request, counted through the replaced hook.
        assertEquals(1, frames[0]);
        MapCamera camera = activity.mapComponents.getRenderer();
        // The 90f given here is the value read back below as the state's rotationDegrees; the
        // center is compared with the camera's own getCenter rather than with these coordinates.
        camera.setPosition(new app.camera2.CameraPosition(new h0_2(48.1, 11.2), 15f, 0f, 90f,
                app.camera2.CameraPosition.EMPTY.lookAhead, 0f, 0f));
        CameraState state = map.getCameraState();
        assertEquals(camera.getCenter(), state.position);
        assertEquals(90f, state.rotationDegrees, 0f);
    }
}
