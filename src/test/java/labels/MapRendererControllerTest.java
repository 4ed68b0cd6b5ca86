package labels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.camera2.CameraPosition;
import beyondHal2000.hanyan.MainActivity;
import com.google.android.libraries.geo.mapcore.internal.label.jni.NativeLabeler;
import com.google.android.libraries.geo.mapcore.renderer.GLTextureView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The native labeler's controller the launcher makes over its renderer and camera: a frame that finds the camera
 * moved hands the engine the camera, which its labeling loop passes on to the native labeler as its viewport (whose
 * zoom it places labels at).
 */
@RunWith(RobolectricTestRunner.class)
public class MapRendererControllerTest {
    @Test
    public void aFrameHandsTheCameraToTheNativeLabeler() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MapRendererController controller = activity.mapRendererController;
        NativeLabeler labeler = NativeLabeler.forHandle(controller.engine.h.nativeHandle);
        assertNotNull(labeler);

        ((GLTextureView) activity.mapView).onDrawFrame();
        CameraPosition camera = controller.viewport;
        assertNotNull(camera);
        // The engine's loop hands the native labeler the camera request; the labeler places at its zoom.
        for (int wait = 0; wait < 100 && labeler.zoom != camera.zoom; wait++) {
            Thread.sleep(20);
        }
        assertEquals(camera.zoom, labeler.zoom, 1e-6);
    }
}
