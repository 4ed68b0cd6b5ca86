package maps.camera;

import app.overlay2.TileLayer;
import app.overlay2.TileRenderer;
import app.tilekeys.TileKeyFactory;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The map's parts as the overlay-type switcher (app.overlay3.OverlayManager) gets them from its context: the map's
 * controller, its tile layer maker and key factory, and the overlay layers it added by id.
 */
public class CameraProvider {
    public final MapController controller;
    public final TileRenderer renderer;
    public final TileKeyFactory keyFactory = new TileKeyFactory();
    public final ConcurrentHashMap<String, TileLayer> overlays = new ConcurrentHashMap<>();

    public CameraProvider(MapController controller, TileRenderer renderer) {
        this.controller = controller;
        this.renderer = renderer;
    }

    public MapController controller() {
        return controller;
    }

    public TileRenderer renderer() {
        return renderer;
    }

    /** Shows the layer under the id (replacing one shown under it). */
    public void addOverlay(String id, TileLayer layer) {
        overlays.put(id, layer);
        controller.invalidate();
    }

    public void removeOverlay(String id) {
        if (overlays.remove(id) != null) {
            controller.invalidate();
        }
    }
}
