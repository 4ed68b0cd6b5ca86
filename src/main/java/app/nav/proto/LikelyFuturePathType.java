/*
 * Enum of path types with numbers 0, 2 and 4, plus UNRECOGNIZED at -1.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum LikelyFuturePathType implements f0_2 {
    LIKELY_FUTURE_PATH_TYPE_UNKNOWN(0),
    LIKELY_FUTURE_PATH_TYPE_LANE_SEGMENT_SNAPPED(2),
    LIKELY_FUTURE_PATH_TYPE_CENTERLINE_SNAPPED(4),
    UNRECOGNIZED(-1);

    public final int number;

    LikelyFuturePathType(int i) {
        this.number = i;
    }

    @Override
    public final int a() {
        // a() rejects UNRECOGNIZED with IllegalArgumentException, while toString still prints its
        // -1. LANE_SEGMENT_SNAPPED, for example, prints "2".
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
