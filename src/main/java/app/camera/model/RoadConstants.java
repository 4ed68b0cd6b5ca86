package app.camera.model;

/** Constants of DefaultCameraController's turn-hint weights. */
public final class RoadConstants {
    /**
     * The weights are normal densities, exp(-x^2 / (2 s^2)) / (s * roadScale), so roadScale is the
     * normal density's constant, the square root of 2 pi.
     */
    public static final double roadScale = Math.sqrt(2.0 * Math.PI);

    private RoadConstants() {
    }
}
