package app.gps;

import app.feature.Feature;

/** A GNSS status reading: the fix accuracy and the satellites in view. */
public final class SpeedReading implements Feature {
    /** Horizontal accuracy of the latest fix in meters, NaN when unknown. */
    public final float accuracy;
    /** Satellites used in the fix. */
    public final int satelliteCount;
    /** Whether there is a fix. */
    public final boolean hasFix;

    public SpeedReading(float accuracy, int satelliteCount, boolean hasFix) {
        this.accuracy = accuracy;
        this.satelliteCount = satelliteCount;
        this.hasFix = hasFix;
    }
}
