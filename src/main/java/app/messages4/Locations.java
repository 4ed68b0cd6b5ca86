/*
 * Defines a message type holding three BoundsMessage references and a bit field, and exposes its
 * registered default instance under two static names. The class initializer creates the instance,
 * runs p$1() on it and registers it in b0_2.aC. bo then serves, by op code, the byte 1, a q1_2
 * with a four-entry array, a new Locations, a LocationsBuilder, the default instance or the shared
 * parser.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Locations extends b0_2
        implements h1_2 {
    public static final Locations defaultInstance;
    private static volatile m1_2 parser;
    public int bitField0;
    /**
     * All three BoundsMessage fields start null, and nothing in this class assigns them.
     */
    public BoundsMessage first;
    public BoundsMessage second;
    public BoundsMessage third;

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE below copies
        // defaultInstance only after this block has set it. Moving that field above the block
        // would leave it null.
        Locations defaultInstance2 = new Locations();
        defaultInstance = defaultInstance2;
        defaultInstance2.p$1();
        b0_2.aC.put(Locations.class, defaultInstance);
    }

    /** The default instance, under the other name its users give it. */
    public static final Locations DEFAULT_INSTANCE = defaultInstance;

    public Locations() {
    }

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int i, b0_2 generatedMessage) {
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 2) {
            if (op != 3) {
                if (op == 4) {
                    return new LocationsBuilder(defaultInstance);
                }
                if (op == 5) {
                    return defaultInstance;
                }
                if (op != 6) {
                    // Op 1 and any code outside 0..6 reach here and throw a NullPointerException.
                    throw null;
                }
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (Locations.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
            }
            return new Locations();
        } else {
            return new q1_2(defaultInstance, "", new Object[]{"", "", "", ""});
        }
    }
}
