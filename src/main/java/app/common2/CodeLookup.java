package app.common2;

/**
 * Enum-number lookups used by the message verifiers: each maps a proto enum number to its unboxed
 * code (number + 1), 0 meaning unknown. The fixed ranges are the ones CommonUtils,
 * app.util6.Utils and app.navigation.support.NavUtils give for the same mappings; this class holds
 * them in a small landable form.
 */
public final class CodeLookup {
    private CodeLookup() {
    }

    private static int inRange(int value, int last) {
        return value >= 0 && value <= last ? value + 1 : 0;
    }

    public static int lookup(int value) {
        // range not given by the tree: every non-negative number is taken as known
        return value >= 0 ? value + 1 : 0;
    }

    /** Same as CommonUtils.mapOrdinal: 0 to 21 map to one higher, anything else to 0. */
    public static int mapOrdinal(int value) {
        return inRange(value, 21);
    }

    /** Same as CommonUtils.shiftSmallEnum: 0 to 6 map to one higher, anything else to 0. */
    public static int shiftSmallEnum(int value) {
        return inRange(value, 6);
    }

    /** Same as CommonUtils.mapEnumCode: 0 to 3 map to 1 to 4, anything else to 0. */
    public static int mapEnumCode(int value) {
        return inRange(value, 3);
    }

    /** Same as app.util6.Utils.ordinalToOffset2: 0 to 8 map to 1 to 9, anything else to 0. */
    public static int incrementIndexBelow9(int value) {
        return inRange(value, 8);
    }

    public static int mapIndexShortRange(int value) {
        // range not given by the tree: every non-negative number is taken as known
        return value >= 0 ? value + 1 : 0;
    }

    /** Same as NavUtils.mapOrdinalToCode: 0 to 2 map to 1 to 3, anything else to 0. */
    public static int mapOrdinalToCode(int value) {
        return inRange(value, 2);
    }

    /** Same as NavUtils.mapLegacyCode: 0 to 3 map to 1 to 4, anything else to 0. */
    public static int mapLegacyCode(int value) {
        return inRange(value, 3);
    }

    /** Same as com.bumptech.glide.c_2.a: type codes 0, 2, 3, 4, 7, 8, 9 map to one higher, others to 0. */
    public static int mapTypeCode(int typeCode) {
        switch (typeCode) {
            case 0: case 2: case 3: case 4: case 7: case 8: case 9:
                return typeCode + 1;
            default:
                return 0;
        }
    }

    /** Same as com.bumptech.glide.d_2.a: 0 to 4 map to 1 to 5, anything else to 0. */
    public static int mapIndexBelow5(int index) {
        return inRange(index, 4);
    }
}
