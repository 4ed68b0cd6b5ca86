package app.markers;

/** A speed camera to draw on the car map: latitude a and longitude b in degrees. */
public final class SpeedCamera extends oa0.f_2 {
    public SpeedCamera(double latitude, double longitude) {
        super(latitude, longitude);
    }
}
