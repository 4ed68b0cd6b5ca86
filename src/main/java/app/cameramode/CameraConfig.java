package app.cameramode;

/** The navigation camera's configuration as NavCameraController keeps it; its callers read none of it. */
public final class CameraConfig {
}
