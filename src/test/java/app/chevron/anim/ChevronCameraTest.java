package app.chevron.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Range;

import app.camera.model.CameraParams;
import app.camera.model.CameraState;
import app.camera.model.PlaybackClock;
import app.chevron.state.ChevronState;
import app.navigation.bridge2.TypedAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chevron follows the vehicle: a first camera state places it at the vehicle with the state's
 * speed (none in instant mode) and the strength of an unsynced, non-idle chevron.
 */
@RunWith(RobolectricTestRunner.class)
public class ChevronCameraTest {
    private static CameraState stateAt(double lat, double lng, double clockDistance) {
        CameraParams params = new CameraParams();
        params.clock = new PlaybackClock(new PlaybackClock.Source(new Range<>(0L, 0L)), time -> clockDistance);
        CameraState state = new CameraState(params);
        state.lat = lat;
        state.lng = lng;
        state.tilt = 10.0F;
        return state;
    }

    @Test
    public void firstStatePlacesChevronAtVehicle() {
        DefaultCameraController controller =
                new DefaultCameraController(new mapcontext.MapContext(), new TypedAdapter(0, null), false);
        CameraState state = stateAt(48.0, 11.0, Double.NaN);
        assertTrue(controller.update(state));
        assertTrue(controller.stepFrame(android.view.animation.AnimationUtils.currentAnimationTimeMillis()));

        ChevronState drawn = new ChevronState();
        controller.applyTo(drawn);
        assertEquals(state.center(), drawn.target);
        assertEquals(10, drawn.speed);
        assertFalse(drawn.moving);
        // Zoom and tilt 0 give the low strength 0.4, of which a non-idle chevron gets 80%.
        assertEquals(0.32F, drawn.strength, 1e-6F);

        state.params().instant = true;
        controller.update(state);
        controller.applyTo(drawn);
        assertEquals(0, drawn.speed);
    }
}
