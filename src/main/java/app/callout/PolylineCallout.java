package app.callout;

import com.google.android.libraries.navigation.internal.pk.c_2;

/**
 * A callout placed along a route polyline.
 */
public abstract class PolylineCallout {
    /** The polyline (world units) the callout is placed along. */
    public final c_2 polyline;

    protected PolylineCallout(c_2 polyline) {
        this.polyline = polyline;
    }
}
