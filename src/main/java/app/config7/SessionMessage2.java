/*
 * Defines a message type on the b0_2 base with no fields of its own. Its static block builds one
 * default instance, runs p$1 on it and registers it in b0_2.aC. bo returns, by runtime operation
 * index, a marker byte, a q1_2 with no object array, fresh instances, a RouteResponseBuilder, the
 * default instance or a lazily made w_2.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SessionMessage2 extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final SessionMessage2 defaultInstance;

    static {
        defaultInstance = new SessionMessage2();
        defaultInstance.p$1();
        b0_2.aC.put(SessionMessage2.class, defaultInstance);
    }

    public SessionMessage2() {
        // Reads the runtime's shared table; the value is not used.
        Object[] objectTable = p1_2.d;
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        // Every case returns directly, so only indexes missing from the switch, such as 2, reach
        // the throw after it.
        switch (methodToInvoke - 1) {
            case 0:
                // Index 1 yields the byte 1, boxed as a Byte.
                return (byte)1;
            case 2:
                return new q1_2(defaultInstance, "", null);

            case 3:
                return new SessionMessage2();

            case 4:
                return new RouteResponseBuilder(defaultInstance);

            case 5:
                return defaultInstance;

            case 6:

                // Reading the volatile field once into a local lets the fast path return without
                // taking the lock.
                m1_2 parser = SessionMessage2.parser;

                if (parser == null) {
                    synchronized (SessionMessage2.class) {
                        parser = SessionMessage2.parser;

                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            SessionMessage2.parser = parser;
                        }
                    }
                }

                return parser;
        }

        throw null;
    }
}
