package maps.camera;

/** The map's components as handed to the map view's camera controller (app.camera.control.BaseMapController) and the follow controller; its callers read none of them. */
public interface MapComponents {
    /** The map's screen scope (an app.render.Screen). */
    Object screen();
}
