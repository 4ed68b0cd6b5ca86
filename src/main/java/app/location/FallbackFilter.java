/*
 * Provides h0_2 checks whose set of accepted integers depends on a fixed level. Levels 0 to 4 take
 * 0 to 3, level 5 takes 0 to 2, and any other level takes exactly the codes of FallbackReason.
 * Seven shared instances cover levels 0 through 6, and the public constructor allows any other
 * level.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class FallbackFilter implements h0_2
{
    public static final FallbackFilter FILTER_FOUR;
    public static final FallbackFilter FILTER_ZERO;
    public static final FallbackFilter FILTER_SIX;
    public static final FallbackFilter FILTER_TWO;
    public static final FallbackFilter FILTER_THREE;
    public static final FallbackFilter FILTER_FIVE;
    public static final FallbackFilter FILTER_ONE;
    public final int level;
    
    static {
        FILTER_ZERO = new FallbackFilter(0);
        FILTER_ONE = new FallbackFilter(1);
        FILTER_TWO = new FallbackFilter(2);
        FILTER_THREE = new FallbackFilter(3);
        FILTER_FOUR = new FallbackFilter(4);
        FILTER_FIVE = new FallbackFilter(5);
        FILTER_SIX = new FallbackFilter(6);
    }
    
    public FallbackFilter(final int level) {
        super();
        this.level = level;
    }
    
    // Tells whether the number is accepted at this filter's level.
    @Override
    public final boolean a(final int n) {
        final int level = this.level;
        switch (level) {
            // Reached by level 6 and by any level outside 0 to 5, including negatives. It scans
            // the enum, so FILTER_SIX.a(7) is true through FALLBACK_LAP_SEGMENT_FILTERED and
            // FILTER_SIX.a(8) is false.
            default: {
                FallbackReason[] values;
                for (int length = (values = FallbackReason.values()).length, i = 0; i < length; ++i) {
                    if (values[i].a() == n) {
                        return true;
                    }
                }
                return false;
            }
            case 0:
            case 1:
            case 2:
            case 3:
            case 4: {
                if (n != 0 && n != 1 && n != 2 && n != 3) {
                    return false;
                }
                return true;
            }
            case 5: {
                // Narrower than levels 0 to 4: FILTER_FIVE.a(3) returns false here, although
                // FILTER_FOUR.a(3) is true.
                if (n != 0 && n != 1 && n != 2) {
                    return false;
                }
                return true;
            }
        }
    }
}
