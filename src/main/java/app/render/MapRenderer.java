package app.render;

import app.camera.MapCamera;

import java.util.ArrayList;

/**
 * The map's renderer as the camera sees it: the tile layers it draws (app.overlay2.TileLayer),
 * guarded by {@link #lock}, and the camera it renders through, whose latest render state
 * (MapCamera.viewState) gives the zoom floor CameraConstraints clamps to.
 */
public class MapRenderer {
    /** Guards {@link #layers}. */
    public final Object lock = new Object();

    /** The tile layers, in drawing order. */
    public final ArrayList layers = new ArrayList();

    /** The camera the map is rendered through. */
    public final MapCamera cameraController;

    public MapRenderer(MapCamera camera) {
        this.cameraController = camera;
    }

    /** Adds a tile layer to the drawn set. */
    public void addLayer(Object layer) {
        synchronized (lock) {
            layers.add(layer);
        }
    }
}
