package app.map5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import beyondHal2000.hanyan.MainActivity;
import com.google.android.libraries.geo.mapcore.renderer.SortedRenderBin;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import y9.k2_2;
import y9.o7_2;

/**
 * An overlay made through the launcher map's overlay factory is held once shown and its strips are
 * drawn in the renderer's bins at the next frame; a tap on it reaches its listener, an added layer restyles it;
 * destroyed, it leaves the held set and the bins.
 */
@RunWith(RobolectricTestRunner.class)
public class MapOverlaysTest {
    @Test
    public void overlayIsHeldDrawnAndRemoved() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        h0_2 center = activity.mapCamera.engine.getPosition().targetCoordinates.r();
        MapOverlayImpl overlay = activity.mapOverlays.createOverlay(new ShapeOptions(center, 4, 200.0f, false, false, 1, 0),
                host -> host.getLayer(collect.ActivityDefaults.EMPTY));
        overlay.show();
        o7_2 bins = k2_2.R(new SortedRenderBin(null), new SortedRenderBin(null), new SortedRenderBin(null));
        activity.mapRenderer.onFrame(bins, null, () -> { });
        assertTrue(activity.mapScreen.renderableManager.renderables.contains(overlay.overlay));
        assertFalse(overlay.overlay.getChildren().isEmpty());
        assertEquals(overlay.overlay.getChildren(), drawn(bins));

        // A tap on it tells its listener; a layer added to it restyles it and releases the old style.
        List<Object> tapped = new ArrayList<>();
        overlay.setListener(new app.core3.TypedHolder(0, (java.util.function.Consumer<Object>) tapped::add, null));
        ((app.gesture.MapTapListener) activity.mapTouch.listener).onSingleTap(null, center, null);
        assertEquals(List.of(overlay), tapped);
        map.render.CameraController first = overlay.style;
        overlay.addLayer(host -> host.getLayer(collect.ActivityDefaults.EMPTY));
        assertTrue(overlay.style != first && overlay.overlay.camera == overlay.style && overlay.pendingStyles.isEmpty());
        assertFalse(((app.render.Group) overlay.styleHost).resources.contains(first));

        overlay.destroy();
        activity.mapRenderer.onFrame(bins, null, () -> { });
        assertFalse(activity.mapScreen.renderableManager.renderables.contains(overlay.overlay));
        assertTrue(drawn(bins).isEmpty());
    }

    private static List<Object> drawn(o7_2 bins) {
        List<Object> entities = new ArrayList<>();
        for (int i = 0; i < bins.size(); i++) {
            entities.addAll(((SortedRenderBin) bins.get(i)).entities);
        }
        return entities;
    }
}
