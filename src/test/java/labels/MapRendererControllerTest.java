package labels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.camera2.CameraPosition;
import app.proto11.PositionFix;
import beyondHal2000.hanyan.MainActivity;
import com.google.android.libraries.geo.mapcore.internal.label.jni.NativeLabeler;
import com.google.android.libraries.geo.mapcore.renderer.GLTextureView;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The native labeler's controller the launcher makes over its renderer and camera: a frame that finds the camera
 * moved hands the engine the camera, which its labeling loop passes on to the native labeler as its viewport.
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
        PositionFix sent = null;
        for (int wait = 0; wait < 100 && sent == null; wait++) {
            synchronized (NativeLabeler.class) {
                for (byte[] bytes : labeler.received) {
                    try {
                        PositionFix message = (PositionFix) b0_2.L(PositionFix.DEFAULT_INSTANCE, bytes, 0, bytes.length, o_2.b());
                        if (message.source != null) {
                            sent = message;
                        }
                    } catch (RuntimeException | com.google.android.libraries.navigation.internal.proto.w0 otherMessage) {
                        // bytes of another message the labeler was sent
                    }
                }
            }
            Thread.sleep(50);
        }
        assertNotNull("the camera reached the native labeler", sent);
        assertEquals(camera.targetPoint.a, sent.source.location.latitude, 1e-9);
        assertEquals(camera.zoom, sent.zoom, 1e-6);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, sent.target.screenWidth);
    }
}
