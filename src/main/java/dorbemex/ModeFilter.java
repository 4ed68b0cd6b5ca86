/*
 * Provides two shared int checkers that differ only by kind: kind 0 accepts 0 through 3, and any
 * other kind accepts 0 through 6.
 */
package dorbemex;

import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class ModeFilter implements h0_2 {

    public static final ModeFilter ALL_MODES;
    public static final ModeFilter BASIC_MODES;
    public final int kind;

    static {
        ALL_MODES = new ModeFilter(0);
        BASIC_MODES = new ModeFilter(1);
    }

    public ModeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean a(final int n) {
        switch (this.kind) {
            case 0: {
                // ALL_MODES lands here, so a(5) is false for it but true for BASIC_MODES; negative
                // values fail under either kind.
                return n == 0 || n == 1 || n == 2 || n == 3;
            }
            default: {
                switch (n) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return true;
                    default: {
                        return false;
                    }
                }
            }
        }
    }
}
