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
}
