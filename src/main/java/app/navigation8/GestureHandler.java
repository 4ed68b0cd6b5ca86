package app.navigation8;

/** The map's gesture handler as handed to the map view's camera controller (app.camera.control.BaseMapController); its callers call none of its members. */
public interface GestureHandler {
}
