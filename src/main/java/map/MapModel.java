package map;

import app.camera3.CameraSetup;

/**
 * The map the overlays lie over (app.camera4.MapOverlayManager.mapModel): its camera, whose
 * renderer size is the map's size; null until the map has one.
 */
public final class MapModel {
    public CameraSetup camera;
    /** The map's source (its camera controller and settings) and its view (DecorationController.fitViewport reads them). */
    public maps.MapSource source;
    public android.view.View view;

    public MapModel(CameraSetup camera) {
        this.camera = camera;
    }
}
