package app.navui;

/** The navigation UI's viewport settings as handed to the map view's camera controller (app.camera.control.BaseMapController); its callers read none of them. */
public interface ViewportConfig {
}
