package maps.camera;

/**
 * The map as the incidents controller reads it (IncidentsController, its callout handler IncidentCalloutDispatch): its
 * screen scope (an app.render.Screen) and whether its callouts are drawn in the night scheme, read once by each.
 */
public interface CameraSource {
    Object getScreen();

    boolean isStarted();
}
