package app.mapview;

/**
 * The map's sensor/telemetry handle given to animation.ProviderSwitcher as its last constructor
 * argument; the switcher only keeps it (field sensorHub). Not final: the telemetry object the
 * component provider builds for that argument (MapTelemetry) may extend it.
 */
public class SensorHub {

    public SensorHub() {
    }
}
