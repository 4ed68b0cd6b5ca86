/*
 * Implements a number check for thirteen enums through one class: each constant ZERO to TWELVE
 * carries an index in value, and a(int) switches on that index to decide whether a raw number is
 * accepted. Indexes 0, 2, 4, 7 and 8 test fixed small ranges inline, indexes 1, 3, 5, 6, 9, 11 and
 * any other value ask forNumber of an enum type for a non-null result, and index 10 asks
 * pelverio.NumberCodes.codeFor for a non-zero code. The EnumVerifier fields are separate and
 * accept every number.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class ValueRange
        implements h0_2 {
    // Verifiers named in message info arrays whose enum nothing in the tree names: they accept every number.
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier DEFAULT = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier DESCRIPTOR = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier LIMIT_VERIFIER = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier PRIORITY_VERIFIER = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier maxValue = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier minValue = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier verifier = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    /**
     * Each constant's value equals its position, 0 for ZERO up to 12 for TWELVE, and that value
     * alone picks the branch in a.
     */
    public static final ValueRange ZERO = new ValueRange(0);
    public static final ValueRange ONE = new ValueRange(1);
    public static final ValueRange TWO = new ValueRange(2);
    public static final ValueRange THREE = new ValueRange(3);
    public static final ValueRange FOUR = new ValueRange(4);
    public static final ValueRange FIVE = new ValueRange(5);
    public static final ValueRange SIX = new ValueRange(6);
    public static final ValueRange SEVEN = new ValueRange(7);
    public static final ValueRange EIGHT = new ValueRange(8);
    public static final ValueRange NINE = new ValueRange(9);
    public static final ValueRange TEN = new ValueRange(10);
    public static final ValueRange ELEVEN = new ValueRange(11);
    public static final ValueRange TWELVE = new ValueRange(12);
    /**
     * Selects the switch branch in a; it is fixed at construction and never changes.
     */
    public final int value;

    // Checks whether a raw number is valid for the enum selected by value.
    @Override
    public final boolean a(int i) {
        // Instances with the same value behave the same, since a reads no other state.
        switch (this.value) {
            case 0:
                // Accepts exactly 0, 1 and 2: ZERO.a(2) is true, ZERO.a(3) and ZERO.a(-1) are
                // false; indexes 4 and 7 use the same test.
                if (i == 0)
                    return true;
                if (i == 1)
                    return true;
                if (i == 2)
                    return true;
                return false;
            case 1:
                // Accepts i only when EnabledState.forNumber returns a non-null result for it.
                return EnabledState.forNumber(i) != null;
            case 2:
                // The widest inline range: 0 through 3 pass, so TWO.a(3) is true while FOUR.a(3)
                // is false.
                return i == 0 ||
                        i == 1 ||
                        i == 2 ||
                        i == 3;
            case 3:
                return ProviderFactory.forNumber(i) != null;
            case 4:
                if (i == 0)
                    return true;
                if (i == 1)
                    return true;
                if (i == 2)
                    return true;
                return false;
            case 5:
                return MapVariant.forNumber(i) != null;
            case 6:
                return OptionType.forNumber(i) != null;
            case 7:
                if (i == 0)
                    return true;
                if (i == 1)
                    return true;
                if (i == 2)
                    return true;
                return false;
            case 8:
                // Same 0 to 2 range as indexes 0, 4 and 7, written as one expression.
                return i == 0 ||
                        i == 1 ||
                        i == 2;
            case 9:
                return CategoryType.forNumber(i) != null;
            case 10:
                // This branch tests an int result against 0 instead of an object against null.
                return pelverio.NumberCodes.codeFor(i) !=
                        0;
            case 11:
                return StatusType.forNumber(i) != null;
            default:
                // Covers TWELVE and also any value outside 0 to 11, since the constructor is
                // public and does not limit value; new ValueRange(99).a(i) checks SourceType too.
                return SourceType.forNumber(i) != null;
        }
    }

    /**
     * Stores any int without checking it, so values beyond 12 are possible and fall to the default
     * branch in a.
     */
    public ValueRange(int value) {
        this.value = value;
    }
}
