/*
 * Implements h0_2 with an int test chosen by kind, and exposes three shared instances, for kinds
 * 0, 1 and 2, that the message descriptors embed.
 */
package app.settings3;

import app.navigation.support.NavUtils;
import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class ValueChecker implements h0_2 {
    public static final ValueChecker CHECK_0_TO_2;
    public static final ValueChecker CHECK_ANY;
    public static final ValueChecker CHECK_RANGE_0_7;
    public final int kind;
    
    public ValueChecker(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final boolean a(final int n) {
        switch (this.kind) {
            default: {
                // Used by kind 2 and by any kind other than 0 and 1. For example, 2 passes, while
                // 3 and -1 fail.
                return n == 0 || n == 1 || n == 2;
            }
            case 1: {
                switch (n) {
                    default: {
                        // Kind 1 rejects everything outside 0 to 7, for example 8 or -1.
                        return false;
                    }
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7: {
                        return true;
                    }
                }
            }
            case 0: {
                // Kind 0 defers to NavUtils: n passes when incrementEnumIndex returns a nonzero
                // value.
                return NavUtils.incrementEnumIndex(n) != 0;
            }
        }
    }
    
    static {
        // CHECK_ANY is kind 0, so its test is the NavUtils call, not a fixed range.
        CHECK_ANY = new ValueChecker(0);
        CHECK_RANGE_0_7 = new ValueChecker(1);
        CHECK_0_TO_2 = new ValueChecker(2);
    }
}
