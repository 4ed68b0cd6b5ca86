/*
 * Maps twelve named states to the fixed numbers 0 through 11 in declaration order, so each
 * constant's value equals its ordinal. fromNumber turns a number back into a constant, while a()
 * and toString both expose the number.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum NavMoment implements f0_2 {

    UNKNOWN_MOMENT(0x00),
    FAR_VIEW(0x01),
    NORMAL(0x02),
    APPROACH(0x03),
    LIMITED_CONTROLLED_ACCESS_MANEUVER(0x04),
    LIMITED_CONTROLLED_ACCESS_APPROACH(0x05),
    LIMITED_CONTROLLED_ACCESS_DEFAULT(0x06),
    DENSE_DEFAULT(0x07),
    DENSE_MANEUVER(0x08),
    SPARSE_DEFAULT(0x09),
    SPARSE_MANEUVER(0x0a),
    TUNNEL(0x0b);

    /**
     * Any number outside 0 to 11, such as 12 or -1, yields null rather than an exception, so
     * callers must check the result before using it.
     */
    public static NavMoment fromNumber(int number) {
        switch (number) {
            case 0x00: return NavMoment.UNKNOWN_MOMENT;
            case 0x01: return NavMoment.FAR_VIEW;
            case 0x02: return NavMoment.NORMAL;
            case 0x03: return NavMoment.APPROACH;
            case 0x04: return NavMoment.LIMITED_CONTROLLED_ACCESS_MANEUVER;
            case 0x05: return NavMoment.LIMITED_CONTROLLED_ACCESS_APPROACH;
            case 0x06: return NavMoment.LIMITED_CONTROLLED_ACCESS_DEFAULT;
            case 0x07: return NavMoment.DENSE_DEFAULT;
            case 0x08: return NavMoment.DENSE_MANEUVER;
            case 0x09: return NavMoment.SPARSE_DEFAULT;
            case 0x0a: return NavMoment.SPARSE_MANEUVER;
            case 0x0b: return NavMoment.TUNNEL;
            default: return null;
        }
    }

    @Override
    public final int a() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Prints the number rather than the constant name: TUNNEL.toString() gives "11", while
        // name() still returns the identifier.
        return Integer.toString(this.value);
    }

    public final int value;

    NavMoment(int value) {
        this.value = value;
    }
}
