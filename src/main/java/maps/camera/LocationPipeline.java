package maps.camera;

import app.camera.MapCamera;
import app.render.MapRenderer;
import app.render.Screen;

/**
 * The map renderer as its style listener (nav.events.TileAction) and settings provider see it: the
 * renderer of the tile layers and camera (app.render.MapRenderer) with the map's screen scope.
 * Nothing in the tree creates one yet.
 */
public class LocationPipeline extends MapRenderer {
    public final Screen screen;

    public LocationPipeline(MapCamera camera, Screen screen) {
        super(camera);
        this.screen = screen;
    }

    public Object getScreen() {
        return this.screen;
    }

    /** Redraws the map after a style change: asks the camera for a frame. */
    public void refresh() {
        this.cameraController.requestRender();
    }
}
