/*
 * Checks whether an int is accepted under one of seven fixed rule sets, chosen by the value each
 * constant carries. Messages in this package put TYPE_THREE, TYPE_FOUR, TYPE_FIVE and TYPE_SIX in
 * their q1_2 object arrays. Depending on value, a checks an inline table, asks another class's
 * forNumber, or tests a list of accepted numbers.
 */
package app.messages5;

import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class FeatureFilter implements h0_2 {

    public static final FeatureFilter TYPE_ZERO = new FeatureFilter(0);
    public static final FeatureFilter TYPE_ONE = new FeatureFilter(1);
    public static final FeatureFilter TYPE_TWO = new FeatureFilter(2);
    public static final FeatureFilter TYPE_THREE = new FeatureFilter(3);
    public static final FeatureFilter TYPE_FOUR = new FeatureFilter(4);
    public static final FeatureFilter TYPE_FIVE = new FeatureFilter(5);
    public static final FeatureFilter TYPE_SIX = new FeatureFilter(6);

    /**
     * Picks the branch in a; any value outside 0 to 5 falls to the default branch, as TYPE_SIX
     * does.
     */
    public final int value;

    public FeatureFilter(int value) {
        this.value = value;
    }

    // The selected check depends on which verifier this instance stands for.
    @Override
    public final boolean a(int number) {
        // Java matches cases by value, not by position, so value 5 still reaches case 5 even
        // though default is written above it.
        switch (this.value) {
            case 0:
                // Accepts 0 to 10 except 6; 6, 11 and every negative or larger number return
                // false, so 7 gives true and 11 gives false.
                switch (number) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        return true;
                    case 6:
                    case 11:
                    default:
                        return false;
                }
            case 1:
                // A number passes exactly when Mode.forNumber finds a non-null entry for it.
                return Mode.forNumber(number) != null;
            case 2:
                // Distance2.forNumber returns an int here, and only a result of 0 rejects the
                // number.
                return app.distance.Distance2.forNumber(number) != 0;
            case 3:
                // Only 0, 1 and 2 can pass, each when its matching StyleTableType constant is
                // non-null; 3 returns false with no lookup.
                switch (number) {
                    case 0:
                        return StyleTableType.MULTIZOOM_STYLE_TABLE != null;
                    case 1:
                        return StyleTableType.COMPACT_MULTIZOOM_STYLE_TABLE != null;
                    case 2:
                        return StyleTableType.COMPACT_MULTIZOOM_STYLE_TABLE_WITH_INLINING != null;
                    default:
                        return false;
                }
            case 4:
                return ValueSupplier.forNumber(number) != null;
            default:
                // Used by TYPE_SIX and by any value above 5 or below 0: the number passes when
                // Heading.forNumber returns non-zero.
                return app.heading.Heading.forNumber(number) != 0;
            case 5:
                // A number in this list makes the condition false, so the inner switch is skipped
                // and the break is reached; 29, 1001 and 68 all return true.
                if (number != 29 && number != 30 && number != 35 && number != 47 && number != 50 && number != 52 && number != 79 && number != 81 && number != 91 && number != 1001 && number != 1013 && number != 55 && number != 56 && number != 63 && number != 64 && number != 67 && number != 68) {
                    // For any other number, the first group of labels breaks out to the final
                    // return true, while the second group and every unlisted value return false:
                    // 13 gives true, and 7, 0 and 2000 give false.
                    switch (number) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 13:
                        case 14:
                        case 15:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 25:
                        case 26:
                        case 27:
                        case 37:
                        case 38:
                        case 39:
                        case 40:
                            break;
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 16:
                        case 17:
                        case 22:
                        case 23:
                        case 24:
                        case 28:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 36:
                        case 41:
                        case 42:
                        case 43:
                        case 44:
                        case 45:
                        case 46:
                        case 48:
                        case 49:
                        case 51:
                        case 53:
                        case 54:
                        case 57:
                        case 58:
                        case 59:
                        case 60:
                        case 61:
                        case 62:
                        case 65:
                        case 66:
                        case 69:
                        case 70:
                        case 71:
                        case 72:
                        case 73:
                        case 74:
                        case 75:
                        case 76:
                        case 77:
                        case 78:
                        case 80:
                        case 82:
                        case 83:
                        case 84:
                        case 85:
                        case 86:
                        case 87:
                        case 88:
                        case 89:
                        case 90:
                        default:
                            return false;
                    }
                }
                break;
        }
        // Reached only through a break from case 5, since every other branch returns directly.
        return true;
    }
}
