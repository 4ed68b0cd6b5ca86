package location;

import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * A location fix being built by the location pipeline. Its position is kept in degrees; get() and
 * setPoint(point) read and replace it as a world point, which is how the regional coordinate
 * adjustment (NavigationHelper.adjustLocation) moves a fix before bearing adjustment.
 */
public class GmmLocationBuilder {
    /** Latitude in degrees. */
    public double latitude;
    /** Longitude in degrees. */
    public double longitude;

    /** The position as a world point. */
    public n0_2 get() {
        return n0_2.C(latitude, longitude);
    }

    /** Moves the fix to the given world point. */
    public void setPoint(n0_2 point) {
        this.latitude = n0_2.J(point.b);
        this.longitude = point.P();
    }

    // What the location pipeline reads on a fix it emits (the rest of the pipeline's fix members wait out with
    // LocationPipelineTask/NavigationLocationTask). Float values are NaN when the fix has none.

    /** Bearing (degrees) and its accuracy. */
    public float bearing = Float.NaN;
    public float bearingAccuracy = Float.NaN;
    /** When the fix was taken, on the elapsed-realtime clock; null when not stamped. */
    public java.time.Duration elapsedRealtime;
    private final Diagnostics diagnostics = new Diagnostics();

    public java.time.Duration getElapsedRealtime() {
        return elapsedRealtime == null ? java.time.Duration.ZERO : elapsedRealtime;
    }

    public Diagnostics diagnostics() {
        return diagnostics;
    }

    /** The fix as the immutable location the pipeline emits. */
    public CameraState build() {
        return new CameraState(this);
    }

    /** What snapping recorded for the fix. */
    public static final class Diagnostics {
        /** The route the snapper matched the fix to; null when none. */
        public Object routeMatch;
    }
}
