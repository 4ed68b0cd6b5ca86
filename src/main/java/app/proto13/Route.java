/*
 * Message type with an origin and a destination field, served through one dispatch method. The
 * static block builds the default instance and stores it in b0_2.aC under Route.class. bo returns
 * info for ordinal 3, a new Route for 4, a MessageBuilder2 for 5, the default for 6 and a shared
 * parser for 7. Ordinal 1 reads a per-instance byte that any other ordinal overwrites.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Route extends b0_2 implements h1_2 {
    public static final Route DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    private int bitField;
    public ResultMessage origin;
    public InstanceFactory destination;
    /**
     * Starts at 2; bo returns it for ordinal 1 and replaces it with 0 or 1 only on an ordinal
     * outside 1 and 3 to 7.
     */
    private byte initialized = 2;

    static {
        Route m = new Route();
        DEFAULT_INSTANCE = m;
        m.p$1();
        b0_2.aC.put(Route.class, m);
    }

    // Handles the generated-message operation selected by the method ordinal.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        if (i == 1) return initialized;
        if (i == 3) {
            Object[] objArr = {"", "", ""};
            Route route = DEFAULT_INSTANCE;
            return new q1_2(route, "", objArr);
        }
        if (i == 4) {
            return new Route();
        }
        if (i == 5) {
            // Route's builder is a MessageBuilder2 wrapped around the default instance.
            return new MessageBuilder2(DEFAULT_INSTANCE);
        }
        if (i == 6) {
            return DEFAULT_INSTANCE;
        }
        if (i != 7) {
            // A null argument stores 0 and any other argument stores 1; e.g. bo(2, this) leaves
            // initialized at 1 for later ordinal 1 calls.
            initialized = generatedMessage == null ? (byte) 0 : (byte) 1;
            return null;
        }
        // The volatile read plus a second read under the class lock ensures a single w_2 parser
        // even under concurrent first use.
        m1_2 liteParser = PARSER;
        if (liteParser == null) {
            synchronized (Route.class) {
                liteParser = PARSER;
                if (liteParser == null) {
                    liteParser = new w_2(DEFAULT_INSTANCE);
                    PARSER = liteParser;
                }
            }
        }
        return liteParser;
    }
}
