package app.camera.model;

/**
 * A turn hint of a camera state update (CameraParams.turnHint): where and when the turn was
 * seen and its shape, as DefaultCameraController.update reads it. Nothing in the tree makes one.
 */
public final class TurnHint {
    /** Milliseconds on the state's elapsed clock; a hint counts for 1500 ms. */
    public long timestamp;
    public double lat;
    public double lng;
    /** 0x8 weigh by distance, 0x20 turning, 0x80 and 0x100 curvature data present. */
    public int flags;
    public double bearing;
    public float sharpness;
    public double curvature;
    public float radius;
}
