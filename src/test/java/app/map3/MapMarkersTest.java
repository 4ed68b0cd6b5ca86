/*
 * Adds two markers through the activity's marker layer, one at the camera target and one a degree
 * further in both coordinates. It then runs a renderer frame whose callback draws the third bin
 * with an identity view-projection matrix. The render states the manager holds are compared with
 * that bin's entities and with the camera's size. The second marker is then moved onto the first
 * one's position and the first removed, before a second frame checks the result.
 */
package app.map3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.opengl.Matrix;

import app.camera.MapCamera;

import beyondHal2000.hanyan.MainActivity;

import com.google.android.libraries.geo.mapcore.renderer.Builder;
import com.google.android.libraries.geo.mapcore.renderer.GlyphRasterizer;
import com.google.android.libraries.geo.mapcore.renderer.SortedRenderBin;
import com.google.android.libraries.geo.mapcore.renderer.ek_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;

import java.util.List;

import model.LatLng;
import model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import y9.k2_2;
import y9.o7_2;

/**
 * Markers added through the launcher map's calls are held and drawn at the renderer's next frames
 * where the camera shows them (the pin's tip on its position); a moved marker is drawn at its new
 * place, a removed one leaves the map.
 */
@RunWith(RobolectricTestRunner.class)
public class MapMarkersTest {
    @Test
    public void markersAreDrawnAtTheFramesMovedAndRemoved() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MarkerLayer markers = activity.mapMarkers;
        MapCamera camera = activity.mapCamera.engine;
        // The target's a and b are passed below as latitude and longitude.
        h0_2 center = camera.getPosition().targetCoordinates.r();
        MarkerOptions first = new MarkerOptions();
        first.position = new LatLng(center.a, center.b);
        MarkerOptions second = new MarkerOptions();
        second.position = new LatLng(center.a + 1.0, center.b + 1.0);
        MapMarker a = markers.addMarker(first);
        MapMarker b = markers.addMarker(second);
        // Runs the work posted to the main looper before the first frame.
        ShadowLooper.idleMainLooper();

        SortedRenderBin screen = new SortedRenderBin(null);
        // Only this third bin is drawn by the frame callback, so its entities list holds what the
        // frame placed there.
        o7_2 bins = k2_2.R(new SortedRenderBin(null), new SortedRenderBin(null), screen);
        GlyphRasterizer frame = new GlyphRasterizer();
        Builder view = new Builder();
        // Identity matrix for the camera state that draw receives.
        Matrix.setIdentityM(view.viewProjectionMatrix, 0);
        frame.cameraState.set(view);
        activity.mapRenderer.onFrame(bins, null, () -> screen.draw(frame));

        MarkerEntity drawnA = (MarkerEntity) markers.manager.getRenderState(a);
        MarkerEntity drawnB = (MarkerEntity) markers.manager.getRenderState(b);
        assertEquals(List.of(a, b), markers.getMarkerList());
        assertEquals(List.of(drawnA, drawnB), screen.entities);
        assertTrue(drawnA.isAttached() && ((ek_2) drawnA.program).isInUse());
        Rect bounds = drawnA.getBounds();
        // The first marker sits at the camera target, so its bounds must be centred horizontally
        // at width/2, with their bottom edge at height/2, within one pixel.
        assertEquals(camera.getWidth() / 2.0f, bounds.exactCenterX(), 1.0f);
        assertEquals(camera.getHeight() / 2.0f, bounds.bottom, 1.0f);
        // The second marker, one degree away on both axes, must get different bounds.
        assertFalse(bounds.equals(drawnB.getBounds()));

        // Both changes are applied by the idle below, before the second frame.
        b.setPosition(new LatLng(center.a, center.b));
        a.remove();
        ShadowLooper.idleMainLooper();
        activity.mapRenderer.onFrame(bins, null, () -> screen.draw(frame));
        // b's render state is the same object as before, and at the first marker's old position it
        // now has the bounds recorded for the first marker.
        assertEquals(bounds, drawnB.getBounds());
        assertEquals(List.of(drawnB), screen.entities);
        assertFalse(drawnA.isAttached());
        assertNull(markers.manager.getRenderState(a));
        assertEquals(List.of(b), markers.getMarkerList());
    }
}
