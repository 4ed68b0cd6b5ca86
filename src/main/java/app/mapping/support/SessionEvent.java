/*
 * Holds a route session's event type and config, and answers the base message class's requests
 * through bo. The method number picks one of these: a constant, a fresh instance, a builder, the
 * shared default instance or a lazily created parser.
 */
package app.mapping.support;

import app.config7.SessionConfig;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** A route session's event as RouteSessionFactory builds it: its type (bit 1) and request config (bit 2). */
public final class SessionEvent extends b0_2 implements h1_2 {
    public static final SessionEvent DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    public int bitField0;
    public int type;
    public SessionConfig config;

    @Override
    public final Object bo(int method, b0_2 arg) {
        // The switch is on method minus one, so method 7 returns the parser. A number with no
        // case, such as 2, reaches the throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new SessionEvent();
            case 4:
                return new SessionEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser uses double-checked locking. PARSER is volatile, so a thread that
                // reads it as non-null sees a fully built parser, and only one parser is created.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (SessionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        // The default instance is built and registered in b0_2.aC under this class once, when the
        // class loads.
        SessionEvent defaultInstance = new SessionEvent();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(SessionEvent.class, defaultInstance);
    }
}
