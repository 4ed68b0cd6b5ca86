/*
 * Enum of four distance units, each carrying a numeric value that a() and toString() return;
 * forNumber maps 0 to 3 back to a constant and returns null for anything else.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum DistanceUnit implements f0_2 {
    KILOMETERS(0),
    MILES(1),
    MILES_YARDS(3),
    /**
     * Declaration order is not numeric order: REGIONAL has value 2 but ordinal 3, so use value,
     * not ordinal().
     */
    REGIONAL(2);
    
    public final int value;

    @Override
    public final int a() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    public static DistanceUnit forNumber(int i) {
        if (i == 0) {
            return KILOMETERS;
        }
        if (i == 1) {
            return MILES;
        }
        if (i != 2) {
            if (i != 3) {
                return null;
            }
            return MILES_YARDS;
        }
        return REGIONAL;
    }

    DistanceUnit(int i) {
        this.value = i;
    }
}
