/*
 * Abstract accessor for four parts of a map: renderer camera, controller, camera transition model
 * and viewport model.
 */
package maps.camera;

import com.google.android.libraries.geo.mapcore.renderer.aw_2;

import app.camera.MapCamera;
import app.gesture.MapTransitionController;

public abstract class MapComponentProvider {

    public abstract MapCamera getRenderer();

    public abstract MapController getController();

    public abstract MapTransitionController getCameraModel();

    public abstract aw_2 getViewportModel();
}
