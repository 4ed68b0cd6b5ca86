/*
 * A message holding a presence-bit int, a double and an int, whose bo answers each ordinal with a
 * constant byte, a q1_2 built from two arguments, fresh instances, a TallyBuilder over
 * DEFAULT_INSTANCE, that instance, or one lazily built parser. DEFAULT_INSTANCE is assigned before
 * the static block calls p$1 on it and stores it in b0_2.aC keyed by SpeedSample.class.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SpeedSample extends b0_2
        implements h1_2 {
    public static final SpeedSample DEFAULT_INSTANCE = new SpeedSample();
    private static volatile m1_2 PARSER;
    public int presenceBits; // presence bits NavigationLocationTask sets
    public double speed;
    public int type;

    public SpeedSample() {
    }

    // Protobuf-lite runtime operations, selected by ordinal.
    @Override
    public final Object bo(int method, b0_2 proto) {
        // Method 1 becomes case 0 after the shift, and method 2 has no case and reaches default.
        return switch (method - 1) {
            case 0 -> (byte) 1;
            case 2 -> {
                // A new two-entry array is built per call, which q1_2 receives alongside the
                // default instance.
                Object[] args = {"", ""};
                SpeedSample defaultInstance = DEFAULT_INSTANCE;
                yield new q1_2(defaultInstance, "", args);
            }
            case 3 -> new SpeedSample();
            // TallyBuilder is not imported, so it resolves within this package.
            case 4 -> new TallyBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> {
                m1_2 parser = PARSER;
                // Double-checked locking: the outer read skips synchronization once a parser
                // exists, and the inner read stops two threads that both saw null from each
                // storing a w_2.
                if (parser == null) {
                    synchronized (SpeedSample.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                yield parser;
            }
            // Unmatched ordinals throw a NullPointerException.
            default -> throw null;
        };
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(SpeedSample.class, DEFAULT_INSTANCE);
    }
}
