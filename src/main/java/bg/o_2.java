/*
 * Message with two doubles b and c, presence bits in a, usable as an app.messages.Position. The
 * static block makes the shared default d and registers it under o_2.class. bo then serves every
 * generic operation: the init flag, a descriptor, new instances, n_2 builders around d, d itself,
 * or a parser made once.
 */
package bg;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

/** Latitude/longitude pair in degrees, with presence bits. */
public final class o_2 extends y_2 implements app.messages.Position {
    public static final o_2 d;
    private static volatile m1_2 parser;
    // Presence bits: 1 = latitude b, 2 = longitude c.
    public int a;
    public double b;
    public double c;
    /**
     * Starts at 2, a value the default branch of bo never writes: that branch stores only 0 for a
     * null argument or 1.
     */
    private byte initialized = 2;

    static {
        o_2 instance = new o_2();
        d = instance;
        instance.p$1();
        b0_2.aC.put(o_2.class, instance);
    }

    @Override
    public final Object bo(int methodId, b0_2 arg) {
        // Ids are shifted down by one, so methodId 1 reads the flag, while methodId 2 and any id
        // outside 1 and 3 to 7 fall to the default branch.
        switch (methodId - 1) {
            case 0 -> { // IS_INITIALIZED
                return this.initialized;
            }
            case 2 -> { // BUILD_DESCRIPTOR
                Object[] objects = {"", "", "", ""};
                return new q1_2(d, "", objects);
            }
            case 3 -> { // NEW_MUTABLE
                return new o_2();
            }
            case 4 -> { // NEW_BUILDER
                return new n_2(d);
            }
            case 5 -> { // GET_DEFAULT
                return d;
            }
            case 6 -> { // GET_PARSER
                // Double-checked locking on the volatile field: the second read under the class
                // lock stops two threads from each making a w_2, so a single parser is published.
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (o_2.class) {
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
