/*
 * Defines a message type that declares no fields of its own, built on b0_2 like its neighbours.
 * The static block makes the one default instance, runs p$1 on it and hands it to b0_2.aC.put
 * keyed by the class. bo then serves, by ordinal, a new instance, a RouteResponseBuilder over the
 * default, the default itself, a parser made once on demand, or a q1_2 given a null array.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LocationUpdateDefaults
        extends b0_2
        implements h1_2 {

    private static volatile m1_2 parser;

    public LocationUpdateDefaults() {
        // Reads the shared empty array; the value is not used.
        Object[] n = p1_2.d;
    }

    public static final LocationUpdateDefaults DEFAULT_INSTANCE;

    static {
        LocationUpdateDefaults d = new LocationUpdateDefaults();
        DEFAULT_INSTANCE = d;
        d.p$1();
        b0_2.aC.put(LocationUpdateDefaults.class, DEFAULT_INSTANCE);
    }

    // Generated-message operations, selected by the method ordinal.
    @Override
    public final Object bo(int method, b0_2 arg) {
        // Ordinal 3 maps to case 2 here because the switch subtracts one first.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // With no fields declared, the q1_2 gets null instead of an object array.
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LocationUpdateDefaults();
            case 4:
                return new RouteResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Locking happens only on the first request; later calls see the volatile field
                // set and skip the synchronized block.
                m1_2 p = parser;
                if (p == null) {
                    synchronized (LocationUpdateDefaults.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(DEFAULT_INSTANCE);
                            parser = p;
                        }
                    }
                }
                return p;
            }
        }
        // Ordinal 2 has no case and ends in a NullPointerException.
        throw null;
    }
}
