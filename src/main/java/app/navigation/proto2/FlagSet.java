/*
 * Holds three booleans, an int value and a presentBits word as a b0_2 subclass whose bo dispatches
 * on an id. The static block comes after DEFAULT_INSTANCE in the text, so the instance already
 * exists when p$1 is called and when it is registered in b0_2.aC. bo returns a flag byte, a q1_2
 * built on each call, new instances, a FlagSetBuilder, the default instance or one lazily made
 * parser.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class FlagSet extends b0_2 implements h1_2 {
    public static final FlagSet DEFAULT_INSTANCE = new FlagSet();

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(FlagSet.class, DEFAULT_INSTANCE);
    }

    public int presentBits; // presence bits that app/navigation3/FieldSetter sets and reads
    public boolean animated;
    private static volatile m1_2 PARSER;
    public boolean compact;
    public boolean dark;
    public int value;

    @Override
    public final Object bo(int methodId, b0_2 message) {
        // With index = methodId - 1, bo(4) returns a new FlagSet, while bo(2) or bo(0) fall
        // through to throw null, which raises a NullPointerException.
        int index = methodId - 1;
        if (index != 0) {
            if (index != 2) {
                if (index == 3) {
                    return new FlagSet();
                }
                if (index == 4) {
                    return new FlagSetBuilder(DEFAULT_INSTANCE);
                }
                if (index == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (index != 6) {
                    throw null;
                }
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (FlagSet.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }
}
