/*
 * Maps EV charging connector kinds to their wire numbers in both directions: a() gives a
 * constant's number, and forNumber turns a number back into a constant.
 */
package charging;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/**
 * EV charging connector types, numbered as app.shape.NavigationHelpers.a(int) reads them
 * (7, 8, 12 and 13 are not named there).
 */
public enum ConnectorType implements f0_2 {
    CONNECTOR_TYPE_UNKNOWN(0),
    OTHER(1),
    J1772(2),
    MENNEKES(3),
    CHADEMO(4),
    CCS_COMBO_1(5),
    CCS_COMBO_2(6),
    TESLA(9),
    GB_T(10),
    WALL_OUTLET(11),
    NACS(14),
    /**
     * UNRECOGNIZED holds -1 only as a marker; forNumber never returns it.
     */
    UNRECOGNIZED(-1);

    public final int code;

    ConnectorType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        // Asking UNRECOGNIZED for its number fails instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.code;
    }

    /** The value of a known number, else null. */
    public static ConnectorType forNumber(int number) {
        switch (number) {
            case 0:
                return CONNECTOR_TYPE_UNKNOWN;
            case 1:
                return OTHER;
            case 2:
                return J1772;
            case 3:
                return MENNEKES;
            case 4:
                return CHADEMO;
            case 5:
                return CCS_COMBO_1;
            case 6:
                return CCS_COMBO_2;
            case 9:
                return TESLA;
            case 10:
                return GB_T;
            case 11:
                return WALL_OUTLET;
            case 14:
                return NACS;
            // The gaps 7, 8, 12 and 13, any negative number including -1, and anything above 14
            // all give null, so callers must handle an absent result.
            default:
                return null;
        }
    }
}
