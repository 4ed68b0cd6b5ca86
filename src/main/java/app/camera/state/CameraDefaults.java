package app.camera.state;

/** The map camera's defaults handed to the map view's camera controller (app.camera.control.BaseMapController); its callers read none of them. */
public final class CameraDefaults {
}
