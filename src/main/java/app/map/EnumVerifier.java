package app.map;

import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class EnumVerifier implements h0_2 {
    public final int mode; // 0: accepts 0 or 1, 1: ConnectionType numbers, other: RouteStatus numbers

    public EnumVerifier(int mode) { this.mode = mode; }

    public static final EnumVerifier BOOLEAN_VERIFIER = new EnumVerifier(0);
    public static final EnumVerifier SMALL_ENUM_VERIFIER = new EnumVerifier(1);
    public static final EnumVerifier LARGE_ENUM_VERIFIER = new EnumVerifier(2);

    @Override
    public final boolean a(int number) {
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
