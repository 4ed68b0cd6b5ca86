package summary;

/** The start of a route request as the camera had it: its position and accuracy (meters). */
public final class LocationSummary {
    public final com.google.android.libraries.navigation.internal.pk.h0_2 position;
    public final float accuracy;

    public LocationSummary(com.google.android.libraries.navigation.internal.pk.h0_2 position, float accuracy) {
        this.position = position;
        this.accuracy = accuracy;
    }
}
