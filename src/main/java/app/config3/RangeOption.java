/*
 * Accept-or-reject checks for small integer codes. Each instance holds a kind, and a(int) picks
 * its accepted set of values by that kind. The six shared constants are created once at class
 * load, with kinds 0 to 5. ConfigMessage and GridMessage put two of these constants into their bo
 * tables.
 */
package app.config3;

import app.delegate.MiscUtils;
import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class RangeOption implements h0_2 {
    public static final RangeOption KIND_DELEGATED;
    public static final RangeOption RANGE_ZERO_TO_NINE;
    public static final RangeOption RANGE_ZERO_TO_ONE;
    public static final RangeOption RANGE_ZERO_TO_THREE;
    public static final RangeOption RANGE_ZERO_TO_TWO;
    public static final RangeOption SECOND_ZERO_TO_THREE;
    /**
     * Fixed at construction. Kinds 0 to 4 select a fixed range, and any other value defers to
     * MiscUtils.
     */
    public final int kind;

    static {
        RangeOption rangeOption = new RangeOption(0);
        RANGE_ZERO_TO_THREE = rangeOption;
        RangeOption rangeOption2 = new RangeOption(1);
        RANGE_ZERO_TO_TWO = rangeOption2;
        RangeOption rangeOption3 = new RangeOption(2);
        SECOND_ZERO_TO_THREE = rangeOption3;
        RangeOption rangeOption4 = new RangeOption(3);
        RANGE_ZERO_TO_NINE = rangeOption4;
        RANGE_ZERO_TO_ONE = new RangeOption(4);
        KIND_DELEGATED = new RangeOption(5);
    }

    public RangeOption(int i) {
        this.kind = i;
    }

    // Tells whether i is an accepted value for this option's kind.
    @Override
    public final boolean a(int i) {
        // Example: RANGE_ZERO_TO_TWO has kind 1, so a(2) is true and a(3) is false.
        // SECOND_ZERO_TO_THREE, with kind 2, accepts the same values 0 to 3 as kind 0.
        switch (this.kind) {
            case 0:
                return i == 0 || i == 1 || i == 2 || i == 3;
            case 1:
                return i == 0 || i == 1 || i == 2;
            case 2:
                return i == 0 || i == 1 || i == 2 || i == 3;
            case 3:
                // Kind 3 accepts 0 through 9; 10 or any negative value fails.
                switch (i) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        return true;
                    default:
                        return false;
                }
            case 4:
                return i == 0 || i == 1;
            default:
                // Reached by KIND_DELEGATED (kind 5) and by any other kind, such as a RangeOption
                // built with 7.
                return MiscUtils.mapLayoutFlag(i) != 0;
        }
    }
}
