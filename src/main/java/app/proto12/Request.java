/*
 * Defines a message type with an initialized byte and two further fields, whose behaviour is
 * chosen in bo from the method code minus one. Code 1 returns the byte, which the constructor sets
 * to 2; codes without a case reset it to 0 or 1 depending on whether param is null. The static
 * block creates and registers DEFAULT_INSTANCE, and bo hands out it, new instances, a
 * MessageBuilder and a shared parser.
 */
package app.proto12;

import app.nav.proto.MessageBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.NavStatus;

public final class Request extends b0_2
        implements h1_2 {

    public static final Request DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {
        DEFAULT_INSTANCE = new Request();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Request.class, DEFAULT_INSTANCE);
    }

    /**
     * Holds 2 after construction, then 0 or 1 once a default-case call has run; bo returns it for
     * code 1.
     */
    private byte initialized;
    private int kind;
    private NavStatus payload;

    public Request() {
        initialized = 2;
    }

    @Override
    public final Object bo(int method, b0_2 param) {
        switch (method - 1) {
            case 0:
                return initialized;
            case 2: {
                Object[] objects =
                        new Object[] {
                                "",
                                "",
                        };
                Request defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "",
                        objects);
            }
            case 3:
                return new Request();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Volatile read plus a locked re-check means the first callers agree on one w_2
                // and later callers skip the lock.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Request.class) {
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
                // Example: bo(2, null) sets 0 and returns null, while bo(8, req) sets 1; no
                // NullPointerException is raised here.
                initialized = param == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
