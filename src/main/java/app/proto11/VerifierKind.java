/*
 * Number checks for message info arrays: each VerifierKind carries a kind code, and a(n) uses that
 * code to decide whether the int n is accepted. Most kinds test a fixed small range. Kinds 1 and 5
 * defer to helper methods, and any code without a case, including 9, uses
 * app.traffic.convert.CommonUtils.toProtoMode; in each of these a non-zero result means accepted.
 * The ten KIND constants are built when the class loads, with KIND_0 assigned in the static block
 * after the other nine.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class VerifierKind implements h0_2 {
    // Verifiers named in message info arrays whose enum nothing in the tree names: they accept every number.
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier DEFAULT_INSTANCE = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier TYPE = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public static final VerifierKind KIND_0;
    public static final VerifierKind KIND_1 = new VerifierKind(1);
    public static final VerifierKind KIND_2 = new VerifierKind(2);
    public static final VerifierKind KIND_3 = new VerifierKind(3);
    public static final VerifierKind KIND_4 = new VerifierKind(4);
    public static final VerifierKind KIND_5 = new VerifierKind(5);
    public static final VerifierKind KIND_6 = new VerifierKind(6);
    public static final VerifierKind KIND_7 = new VerifierKind(7);
    public static final VerifierKind KIND_8 = new VerifierKind(8);
    public static final VerifierKind KIND_9 = new VerifierKind(9);
    /**
     * Fixed at construction, and a switches on it on every call, so a given VerifierKind always
     * applies the same rule.
     */
    public final int kind;

    static {
        KIND_0 = new VerifierKind(0);
    }

    public VerifierKind(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean a(final int n) {
        final int kind = this.kind;
        boolean b = true;
        // Worked case: kind 3 accepts 4 and rejects 6. Kind 0 rejects 2, which kinds 2, 4, 6, 7
        // and 8 all accept. Negative numbers fail every range test.
        switch (kind) {
            default: {
                // Reached for kind 9 and for any code above 9 or below 0.
                return app.traffic.convert.CommonUtils.toProtoMode(n) != 0;
            }
            case 8: {
                if (n == 0 || n == 1 || n == 2) {
                    b = true;
                }
                else {
                    b = false;
                }
                return b;
            }
            case 7: {
                if (n == 0 || n == 1 || n == 2) {
                    b = true;
                }
                else {
                    b = false;
                }
                return b;
            }
            case 6: {
                if (n == 0 || n == 1 || n == 2) {
                    b = true;
                }
                else {
                    b = false;
                }
                return b;
            }
            case 5: {
                // Kind 5 defers to app.traffic.convert.CommonUtils.nextIndex, and n passes when
                // that call returns non-zero.
                return app.traffic.convert.CommonUtils.nextIndex(n) != 0;
            }
            case 4: {
                if (n == 0 || n == 1 || n == 2) {
                    b = true;
                }
                else {
                    b = false;
                }
                return b;
            }
            case 3: {
                if (n == 0 || n == 1 || n == 2 || n == 3 || n == 4 || n == 5) {
                    b = true;
                }
                else {
                    b = false;
                }
                return b;
            }
            case 2: {
                if (n == 0 || n == 1 || n == 2) {
                    b = true;
                }
                else {
                    b = false;
                }
                return b;
            }
            case 1: {
                return app.common.CommonUtils.toOneBased(n) != 0;
            }
            case 0: {
                if (n == 0 || n == 1) {
                    b = true;
                }
                else {
                    b = false;
                }
                return b;
            }
        }
    }
}
