/*
 * Enumerates three states, each tied to a fixed int that a() returns and forNumber maps back to a
 * constant.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum EnabledState
        implements f0_2 {
    UNKNOWN_ENABLED_STATE(0),
    ENABLED(1),
    COUNTERFACTUAL(2);

    public final int number;

    EnabledState(int value) {
        number = value;
    }

    @Override
    public final int a() {
        return number;
    }

    /**
     * Returns the number instead of the constant name, so ENABLED prints as "1".
     */
    @Override
    public final String toString() {
        return Integer.toString(number);
    }

    /**
     * 0, 1 and 2 map to their constants. Any other value, such as 3 or -1, returns null, so
     * callers must check for null.
     */
    public static EnabledState forNumber(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    return null;
                }
                return COUNTERFACTUAL;
            }
            return ENABLED;
        }
        return UNKNOWN_ENABLED_STATE;
    }
}
