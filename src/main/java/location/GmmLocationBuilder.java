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

    // What the location pipeline (LocationPipelineTask, NavigationLocationTask) reads and writes on
    // a fix it filters, snaps and emits. Float values are NaN when the fix has none.

    /** The provider the fix came from ("gps", "network", "fused", "Car-GPS", ...). */
    public String provider;
    /** Horizontal accuracy (m), speed (m/s) and its accuracy, bearing (degrees) and its accuracy. */
    public float accuracy = Float.NaN;
    public float speed = Float.NaN;
    public float speedAccuracy = Float.NaN;
    public float bearing = Float.NaN;
    public float bearingAccuracy = Float.NaN;
    /** When the fix was taken, on the elapsed-realtime clock; null when not stamped. */
    public java.time.Duration elapsedRealtime;
    /** Whether the fix counts as a GPS fix, and the kind of its source (3: snapped in driving mode). */
    public boolean isGps;
    public int sourceType;
    public sources.SourceDetail sourceDetail;
    /** The satellite count the provider reported with the fix, if any, and whether it restarted. */
    public boolean hasCount;
    public int count;
    public boolean countReset;
    /** Whether taking this fix moves the pipeline's last-mark time. */
    public boolean updatesMarkTime;
    /** The route the snapped fix lies on, if any. */
    public Waypoint routeInfo;
    /** The raw fix this one was made from; a raw fix has none of its own. */
    public CameraState rawLocation;
    private final Details details = new Details();
    private final Diagnostics diagnostics = new Diagnostics();

    public boolean isValid() {
        return latitude >= -90.0 && latitude <= 90.0 && longitude >= -180.0 && longitude <= 180.0;
    }

    public boolean hasAccuracy() {
        return !Float.isNaN(accuracy);
    }

    public boolean hasSpeed() {
        return !Float.isNaN(speed);
    }

    public boolean hasBearing() {
        return !Float.isNaN(bearing);
    }

    public java.time.Duration getElapsedRealtime() {
        return elapsedRealtime == null ? java.time.Duration.ZERO : elapsedRealtime;
    }

    /** The position as a world point (as {@link #get()}). */
    public n0_2 getPoint() {
        return get();
    }

    /** How the pipeline judged the fix. */
    public Details details() {
        return details;
    }

    /** Whether the fix's source is trusted: a GPS-like fix the filters judged accurate. */
    public SourceInfo sourceInfo() {
        return new SourceInfo(details.gpsAccurate);
    }

    public Diagnostics diagnostics() {
        return diagnostics;
    }

    public Diagnostics mutableDiagnostics() {
        return diagnostics;
    }

    /** The fix as the immutable location the pipeline emits. */
    public CameraState build() {
        return new CameraState(this);
    }

    /** The pipeline's judgement of a fix. */
    public static final class Details {
        /** A GPS-like fix with a good enough accuracy. */
        public boolean gpsAccurate;
    }

    /** Whether the fix may feed the sensors' models (inertials, magnetic field). */
    public static final class SourceInfo {
        public final boolean trusted;

        public SourceInfo(boolean trusted) {
            this.trusted = trusted;
        }
    }

    /** What snapping recorded for the fix. */
    public static final class Diagnostics {
        public long snapDurationMillis;
        /** The route the snapper matched the fix to; null when none. */
        public Object routeMatch;
    }
}
