package surface;

/** A location mode's camera-surface config: the distance it frames (camera.CameraConfigProvider's route source). */
public final class ConfigFactory {
    public static final ConfigFactory DEFAULT = new ConfigFactory();
    public float distance;
}
