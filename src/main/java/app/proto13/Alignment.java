/*
 * Maps three alignment constants to and from their integer numbers: fromNumber turns 0, 1 or 2
 * into a constant, and both a() and toString() expose the stored number.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum Alignment implements f0_2 {
    NONE(0),
    LEFT(1),
    RIGHT(2);

    public final int number;

    Alignment(int i) {
        this.number = i;
    }

    /**
     * Any other value, such as 3 or -1, returns null, so callers must check the result.
     */
    public static Alignment fromNumber(int value) {
        if (value == 0) {
            return NONE;
        }
        if (value == 1) {
            return LEFT;
        }
        if (value != 2) {
            return null;
        }
        return RIGHT;
    }

    @Override // com.google.android.libraries.navigation.internal.akp.f0_2
    public final int a() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
