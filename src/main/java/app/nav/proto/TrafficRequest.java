/*
 * A message with two list fields, a generic s0 list and an i0_2 list, whose bo returns by ordinal
 * a constant byte, a q1_2 built with RouteOption.class among its arguments, fresh instances, a
 * MessageBuilder, the default instance, or one shared parser. Because DEFAULT_INSTANCE is created
 * through the implicit constructor, the field initializers give it the same shared empty lists as
 * every other instance; the static block then runs p$1 on it and registers it in b0_2.aC.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.i0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.s_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import routing.RouteOption;

public final class TrafficRequest extends b0_2
        implements h1_2 {
    public static final TrafficRequest DEFAULT_INSTANCE = new TrafficRequest();
    private static volatile m1_2 PARSER;
    /**
     * Each new instance starts with the shared p1_2.e list instead of allocating its own.
     */
    public s0 sessionId = p1_2.e;
    /**
     * Each new instance starts with the shared s_2.e value.
     */
    public i0_2 options = s_2.e;

    // Protobuf-lite runtime operations, selected by ordinal.
    @Override
    public final Object bo(int method, b0_2 proto) {
        return switch (method - 1) {
            case 0 -> (byte) 1;
            case 2 -> {
                // RouteOption.class is passed as the second argument, after an empty string.
                Object[] args = {"", RouteOption.class};
                TrafficRequest defaultInstance = DEFAULT_INSTANCE;
                yield new q1_2(defaultInstance, "", args);
            }
            // No constructor is declared, so Java's default one is used here and the field
            // initializers still run.
            case 3 -> new TrafficRequest();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> {
                // The volatile field is read outside and then again inside the class lock, so only
                // one w_2 is ever stored.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TrafficRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                yield parser;
            }
            // Any ordinal without a case, including 2, throws a NullPointerException.
            default -> throw null;
        };
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(TrafficRequest.class, DEFAULT_INSTANCE);
    }
}
