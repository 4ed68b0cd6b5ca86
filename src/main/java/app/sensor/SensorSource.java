package app.sensor;

/** The heading sensors as handed to the map view's camera controller (app.camera.control.BaseMapController); its callers read none of them. */
public interface SensorSource {
}
