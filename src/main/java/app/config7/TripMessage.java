/*
 * Defines a message type on the b0_2 base with no fields of its own. It shares
 * RouteResponseBuilder with SessionMessage2. Its static block creates, prepares with p$1 and
 * registers one default instance in b0_2.aC. bo maps runtime operation indexes to a marker byte, a
 * q1_2, new instances, a builder or a lazily created w_2.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TripMessage extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final TripMessage defaultInstance;

    static {
        // Assigned in the static initializer, so it exists before any bo call can return it.
        defaultInstance = new TripMessage();
        defaultInstance.p$1();
        b0_2.aC.put(TripMessage.class, defaultInstance);
    }

    public TripMessage() {
        // Reads the runtime's shared tables; the values are not used.
        int[] intTable = c0_2.d;
        Object[] objectTable = p1_2.d;
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        // An index of 4 reaches case 3 and returns a new TripMessage, while 5 reaches case 4 and
        // wraps the default instance in a RouteResponseBuilder.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;

            case 2:
                return new q1_2(defaultInstance, "", null);

            case 3:
                return new TripMessage();

            case 4:
                return new RouteResponseBuilder(defaultInstance);

            case 5:
                return defaultInstance;

            case 6:
                m1_2 parser = TripMessage.parser;

                // Double-checked locking on TripMessage.class ensures that at most one w_2 is ever
                // stored in the volatile field.
                if (parser == null) {
                    synchronized (TripMessage.class) {
                        parser = TripMessage.parser;

                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            TripMessage.parser = parser;
                        }
                    }
                }

                return parser;
        }

        throw null;
    }
}
