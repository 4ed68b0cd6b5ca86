/*
 * A message type with no instance fields whose bo method answers each runtime request by ordinal:
 * a constant byte, a q1_2 built with a null argument array, fresh instances, a MessageBuilder over
 * the default instance, that instance itself, or one lazily created parser. The static block runs
 * p$1 on DEFAULT_INSTANCE and then stores it in b0_2.aC under this class, so every builder and
 * parser made here starts from that same object.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class DefaultMessage extends b0_2
        implements h1_2 {
    public static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();
    private static volatile m1_2 PARSER;

    public DefaultMessage() {
        Object[] sharedArray = p1_2.d;
    }

    // Protobuf-lite runtime operations, selected by ordinal.
    @Override
    public final Object bo(int method, b0_2 proto) {
        // The ordinal is shifted down by one, so method 1 reaches case 0 and method 2, which has
        // no case, falls to the default branch.
        return switch (method - 1) {
            case 0 -> (byte) 1;
            case 2 -> {
                DefaultMessage defaultInstance = DEFAULT_INSTANCE;
                yield new q1_2(defaultInstance, "", null);
            }
            case 3 -> new DefaultMessage();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> {
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (DefaultMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                yield parser;
            }
            // Any ordinal without a case, such as 2 or 8, throws a NullPointerException here.
            default -> throw null;
        };
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(DefaultMessage.class, DEFAULT_INSTANCE);
    }
}
