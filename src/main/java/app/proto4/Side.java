/*
 * Enum of three sides plus UNRECOGNIZED, each holding an int number exposed through a().
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum Side implements f0_2 {
    SIDE_UNSPECIFIED(0),
    SIDE_LEFT(1),
    SIDE_RIGHT(2),
    UNRECOGNIZED(-1);

    public final int number;

    Side(int i) {
        this.number = i;
    }

    @Override
    public final int a() {
        // toString reads number directly, so UNRECOGNIZED prints -1 instead of throwing.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
