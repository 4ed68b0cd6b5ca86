/*
 * Message holding two o_2 positions, b and c, with presence bits in a, built like o_2. Its static
 * block makes the default d and registers it under s_2.class. bo hands out the init flag, a
 * descriptor, fresh instances, r_2 builders around d, d itself and a lazily made parser.
 */
package bg;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

/** Latitude/longitude bounds: southwest corner b, northeast corner c. */
public final class s_2 extends y_2 {
    public static final s_2 d;
    private static volatile m1_2 parser;
    // Presence bits: 1 = southwest b, 2 = northeast c.
    public int a;
    public o_2 b;
    public o_2 c;
    /**
     * Holds 2 until bo's default branch sets it to 0 for a null argument or 1 otherwise.
     */
    private byte initialized = 2;

    static {
        s_2 instance = new s_2();
        // The same object goes into d and into the registry, so GET_DEFAULT and a lookup by
        // s_2.class return one instance.
        d = instance;
        instance.p$1();
        b0_2.aC.put(s_2.class, instance);
    }

    @Override
    public final Object bo(int methodId, b0_2 arg) {
        // After subtracting one, methodId 1 gives case 0, while methodId 2 (case 1) has no branch
        // of its own and resets the flag.
        switch (methodId - 1) {
            case 0 -> { // IS_INITIALIZED
                return this.initialized;
            }
            case 2 -> { // BUILD_DESCRIPTOR
                Object[] objects = {"", "", "", ""};
                return new q1_2(d, "", objects);
            }
            case 3 -> { // NEW_MUTABLE
                return new s_2();
            }
            case 4 -> { // NEW_BUILDER
                return new r_2(d);
            }
            case 5 -> { // GET_DEFAULT
                return d;
            }
            case 6 -> { // GET_PARSER
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    // The parser field is read again under the lock, because another thread may
                    // have set it since the first read.
                    synchronized (s_2.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(d);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
            }
            default -> { // SET_INITIALIZED
                this.initialized = (arg == null) ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
