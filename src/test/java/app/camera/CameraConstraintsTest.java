/*
 * Checks the limits the map camera clamps positions to. Zoom is kept within 2..21, with NaN going
 * to 2. Bearing is wrapped, so -90 becomes 270 and infinity becomes 0. Tilt is capped by a limit
 * that rises with zoom up to the maximum passed to the constructor, and the look-ahead point is
 * held on the screen. The helper builds CameraConstraints with a null first argument and a 60
 * degree maximum tilt, then constrains a position over a fixed point.
 */
package app.camera;

import static org.junit.Assert.assertEquals;

import app.camera2.CameraPosition;
import app.camera2.NormalizedPoint;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The limits the map camera's positions are clamped to before they are shown. */
@RunWith(RobolectricTestRunner.class)
public class CameraConstraintsTest {
    /**
     * Only this point's latitude is checked, to show the target passes through unchanged.
     */
    private static final h0_2 PARIS = new h0_2(48.859972, 2.34026);

    private static CameraPosition constrain(float zoom, float tilt, float bearing, NormalizedPoint lookAhead) {
        // 60 is the maximum tilt the highest zoom band reaches.
        return new CameraConstraints(null, 60.0F).constrain(new CameraPosition(PARIS, zoom, tilt, bearing, lookAhead, 0.0F, 0.0F));
    }

    @Test
    public void zoomAndBearingRanges() {
        assertEquals(2.0F, CameraConstraints.clampZoomRange(Float.NaN), 0.0F);
        assertEquals(21.0F, CameraConstraints.clampZoomRange(25.0F), 0.0F);
        assertEquals(2.0F, CameraConstraints.clampZoomRange(1.0F), 0.0F);
        assertEquals(270.0F, CameraConstraints.normalizeBearing(-90.0F), 0.0F);
        assertEquals(10.0F, CameraConstraints.normalizeBearing(370.0F), 1e-4F);
        assertEquals(0.0F, CameraConstraints.normalizeBearing(Float.POSITIVE_INFINITY), 0.0F);
        // With no renderer the zoom range is 2..21 and NaN goes to the floor.
        assertEquals(21.0F, constrain(30.0F, 0.0F, 0.0F, NormalizedPoint.ORIGIN).zoom, 0.0F);
        assertEquals(2.0F, constrain(Float.NaN, 0.0F, 0.0F, NormalizedPoint.ORIGIN).zoom, 0.0F);
    }

    @Test
    public void tiltLimitFollowsZoomBands() {
        // 30 degrees up to zoom 10, 30..45 up to 11.75, 45..maxTilt up to 13.5, then maxTilt.
        assertEquals(30.0F, constrain(9.0F, 89.0F, 0.0F, NormalizedPoint.ORIGIN).tilt, 1e-4F);
        // Zoom 10.875 lies halfway through the 10..11.75 band, so the cap lies halfway from 30 to
        // 45: 37.5.
        assertEquals(37.5F, constrain(10.875F, 89.0F, 0.0F, NormalizedPoint.ORIGIN).tilt, 1e-4F);
        // Zoom 12.625 lies halfway through 11.75..13.5, so the cap is 45 + 0.5 × 15 = 52.5.
        assertEquals(52.5F, constrain(12.625F, 89.0F, 0.0F, NormalizedPoint.ORIGIN).tilt, 1e-4F);
        assertEquals(60.0F, constrain(16.0F, 89.0F, 0.0F, NormalizedPoint.ORIGIN).tilt, 1e-4F);
        // A tilt below the cap is kept; a negative or NaN tilt becomes 0.
        assertEquals(20.0F, constrain(16.0F, 20.0F, 0.0F, NormalizedPoint.ORIGIN).tilt, 0.0F);
        assertEquals(0.0F, constrain(16.0F, -5.0F, 0.0F, NormalizedPoint.ORIGIN).tilt, 0.0F);
        assertEquals(0.0F, constrain(16.0F, Float.NaN, 0.0F, NormalizedPoint.ORIGIN).tilt, 0.0F);
    }

    @Test
    public void lookAheadIsClampedToTheScreen() {
        // An x of 2 is clamped to 1, a NaN y goes to 0, and a bearing of -30 wraps to 330.
        CameraPosition position = constrain(15.0F, 0.0F, -30.0F, new NormalizedPoint(2.0F, Float.NaN));
        assertEquals(1.0F, position.lookAhead.x, 0.0F);
        assertEquals(0.0F, position.lookAhead.y, 0.0F);
        assertEquals(330.0F, position.bearing, 1e-4F);
        assertEquals(48.859972, position.targetPoint.a, 1e-4);
    }
}
