package maps.camera;

/**
 * The map as the incidents controller reads it (IncidentsController, its callout handler IncidentCalloutDispatch): its
 * screen scope (an app.render.Screen), whether it is started and whether it is drawn in the night scheme.
 */
public interface CameraSource {
    Object getScreen();

    boolean isStarted();

    boolean isNightMode();
}
