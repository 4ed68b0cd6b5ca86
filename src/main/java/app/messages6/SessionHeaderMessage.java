/*
 * Defines a field-less message type whose bo answers the runtime by integer code. The default
 * instance comes from the static block. Code 5 wraps it in a ServiceMessageBuilder, code 6 returns
 * it, and code 7 returns a w_2 parser built from it once.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SessionHeaderMessage extends b0_2 implements h1_2 {
    /**
     * Null until a code-7 request. Volatile so the lock-free first read sees a fully built parser.
     */
    private static volatile m1_2 PARSER;

    public static final SessionHeaderMessage defaultInstance;

    static {
        // Runs at class loading, so defaultInstance is set before any bo call can return it. p$1
        // and the b0_2.aC.put registration follow.
        SessionHeaderMessage config = new SessionHeaderMessage();
        defaultInstance = config;
        config.p$1();
        b0_2.aC.put(SessionHeaderMessage.class, config);
    }

    /**
     * Runs for the default built in the static block and for each instance created by code 4.
     */
    public SessionHeaderMessage() {
        // Reads the shared empty array; the value itself is not used.
        Object[] emptyArray = p1_2.d;
    }

    // Returns what the runtime asks for by method code: init flag, message info,
    // new instance, builder, default instance or the lazily created parser.
    @Override
    public final Object bo(int i, b0_2 config) {
        // Example: i=7 gives case 6, the parser; i=1 gives case 0, the byte 1. Code 2 has no case.
        int config2 = i - 1;
        switch (config2) {
            case 0:
                return (byte) 1;
            default:
                throw null;
            case 2:
                // A new q1_2 is created with a null array on every code-3 call.
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new SessionHeaderMessage();
            case 4:
                return new ServiceMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                m1_2 parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Under the class lock the field is read again. Only a thread that still sees null
                // creates and stores the w_2.
                synchronized (SessionHeaderMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new w_2(defaultInstance);
                        PARSER = parser;
                    }
                }
                return parser;
            }
        }
    }

}
