/*
 * Tests whether an int is allowed under one of three rules, picked by the mode fixed at
 * construction. There is one shared instance per rule, next to two library verifiers that allow
 * every number.
 */
package app.map;

import app.navigation.proto2.RouteStatus;
import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class EnumVerifier implements h0_2 {
    // Verifiers named in message info arrays whose enum nothing in the tree names: they accept every number.
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier LEVEL_VERIFIER = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    /**
     * The library type is written out in full because this class's own simple name, EnumVerifier,
     * would otherwise shadow it.
     */
    public static final com.google.android.libraries.navigation.internal.proto.EnumVerifier TYPE_VERIFIER = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ANY;
    public final int mode; // 0: accepts 0 or 1, 1: ConnectionType numbers, other: RouteStatus numbers

    public EnumVerifier(int mode) { this.mode = mode; }

    public static final EnumVerifier BOOLEAN_VERIFIER = new EnumVerifier(0);
    public static final EnumVerifier SMALL_ENUM_VERIFIER = new EnumVerifier(1);
    public static final EnumVerifier LARGE_ENUM_VERIFIER = new EnumVerifier(2);

    @Override
    public final boolean a(int number) {
        // Example: BOOLEAN_VERIFIER.a(1) is true and a(2) is false; an instance built with mode 7
        // falls to default and checks RouteStatus, just as mode 2 does.
        switch (mode) {
            case 0:
                return number == 0 || number == 1;
            case 1:
                return ConnectionType.forNumber(number) != null;
            default:
                return RouteStatus.forNumber(number) != null;
        }
    }
}
