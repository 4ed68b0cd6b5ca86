package app.cameramode;

/** The camera mode helper NavCameraController keeps; its callers call none of its members. */
public final class ModeHelper {
}
