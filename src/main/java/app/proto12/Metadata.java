/*
 * Defines a fieldless message type whose operations are chosen in bo from the method code minus
 * one. The static block makes DEFAULT_INSTANCE, runs p$1 on it and stores it in b0_2.aC under
 * Metadata.class. bo gives back the default, new instances, a MessageBuilder around the default,
 * or a lazily created shared parser. Every construction, including the one for DEFAULT_INSTANCE
 * during class setup, repeats the constructor's read of v2_2.b.
 */
package app.proto12;

import app.nav.proto.MessageBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Metadata extends b0_2
        implements h1_2 {

    public static final Metadata DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {
        DEFAULT_INSTANCE = new Metadata();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Metadata.class, DEFAULT_INSTANCE);
    }

    /**
     * The static block calls this too, so it first runs while Metadata's class initialization is
     * still in progress.
     */
    public Metadata() {
        // Reads a shared runtime value; the result is not used.
        u2_2 vector = v2_2.b;
    }

    @Override
    public final Object bo(int method, b0_2 param) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                return new q1_2(DEFAULT_INSTANCE, "",
                        null);
            }
            case 3:
                return new Metadata();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The double check under the class lock means concurrent first callers all receive
                // the same w_2, and the volatile field makes it visible once stored.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Metadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Codes with no matching case, for example 2, throw a NullPointerException.
                throw null;
        }
    }
}
