/*
 * Holds bottom, left, top, right, navigationMode and rateValue ints plus a presentBits word, and
 * answers bo calls the same way as the other b0_2 subclasses here. The static block builds
 * DEFAULT_INSTANCE first, calls p$1 on it and registers it in b0_2.aC, so bo can return it or wrap
 * it in a DimensionsBuilder. The parser is made on the first bo(7) call and reused afterwards.
 */
package app.navigation.proto2;

import app.imaging.EnumValueVerifier;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Dimensions extends b0_2 implements h1_2 {
    public static final Dimensions DEFAULT_INSTANCE = new Dimensions();
    private static volatile m1_2 PARSER;
    public int presentBits; // presence bits that app/navigation3/FieldSetter sets and reads
    public int bottom;
    public int left;
    public int top;
    public int right;
    /** Fields app/navigation3/FieldSetter writes under these names (presentBits 4 and 2). */
    public int navigationMode;
    public int rateValue;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Dimensions.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int methodId, b0_2 message) {
        int index = methodId - 1;
        if (index != 0) {
            if (index != 2) {
                if (index == 3) {
                    return new Dimensions();
                }
                if (index == 4) {
                    return new DimensionsBuilder(DEFAULT_INSTANCE);
                }
                if (index == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (index != 6) {
                    throw null;
                }
                // PARSER is volatile and is checked again inside the lock. Two threads that both
                // see null therefore still create only one w_2, and every later reader sees that
                // same object.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Dimensions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EnumValueVerifier.VERIFIER, "", NavEnumVerifier.RANGE_0_TO_7});
        }
        return (byte) 1;
    }
}
