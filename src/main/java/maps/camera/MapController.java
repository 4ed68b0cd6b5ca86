/*
 * Contract for the controller that drives a map: lifecycle calls such as start, pause, resume and
 * release, camera and viewport settings, layer and tile-type toggles, camera-change listeners, and
 * getters for rendering parts such as the tile renderer, camera state and session.
 */
package maps.camera;

import app.camera.Dispatcher;
import listeners.CameraChangeListener;
import maplabels.LabelEntry;
import options.MapOptions;
import dm.MapLayer;
import map.render.CameraState;
import app.render.Group;
import app.render.RenderableManager;
import app.render.Session2;
import tiles.TileRenderer;
import app.messages5.TileType;

public interface MapController {
    void start();

    void setCorners(LabelEntry topLeft, LabelEntry bottomRight);

    /**
     * The padding is a boxed Integer, so implementations may receive null.
     */
    void setPadding(Integer px);

    boolean containsLayer(MapLayer layer);

    void setTileTypeSelected(TileType type, boolean selected);

    void setEnabled(boolean enabled);

    void setPosition(Dispatcher position);

    void refresh();

    void setType(int type);

    void invalidate();

    void setLabel(String label);

    void pause();

    void resume();

    void clear();

    void release();

    MapOptions getOptions();

    void addCameraChangeListener(CameraChangeListener listener);

    void setLayerEnabled(MapLayer layer, boolean enabled);

    // The overlay-type switcher's calls (app.overlay3.OverlayManager).
    void setMarkerSelected(app.messages5.Mode mode, boolean selected);

    void stopAnimation();

    /**
     * Returns a MapCamera, the same type that MapComponentProvider.getRenderer exposes.
     */
    app.camera.MapCamera currentViewport();

    app.animation.EasingHint renderConfig();

    void clearOverlays();

    void onResume();

    /**
     * DelegatingProvider returns this value for every kind except 0.
     */
    TileRenderer getTileRenderer();

    com.google.android.libraries.geo.mapcore.internal.model.b_2 getModel();

    RenderableManager getRenderableManager();

    CameraState getCameraState();

    Session2 getSession();

    Group getGroup();

    /** Where the map's label registrations go (labeling.adapter.LabelerFactory hands it to a DirectLabeler). */
    app.render.ListenerRegistry getListenerRegistry();
}
