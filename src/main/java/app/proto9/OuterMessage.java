/*
 * Defines a message type holding flags and one ItemsMessage child, with a default instance made as
 * the class loads. bo, overriding b0_2, answers an operation code with a byte, a q1_2 over the
 * default instance, a new empty message, an OuterMessageBuilder, the default instance or one w_2
 * parser shared by all callers.
 */
package app.proto9;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class OuterMessage extends b0_2 implements h1_2 {
    public static final OuterMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int flags;
    public ItemsMessage child;

    static {
        OuterMessage outerMessage = new OuterMessage();
        // DEFAULT_INSTANCE is assigned before p$1() and the put into b0_2.aC, so it already refers
        // to this object while either runs.
        DEFAULT_INSTANCE = outerMessage;
        outerMessage.p$1();
        b0_2.aC.put(OuterMessage.class, outerMessage);
    }

    // Answers the message runtime by operation code; unsupported codes throw.
    @Override
    public final Object bo(int i, b0_2 message) {
        // Traced: i = 1 returns (byte) 1, 3 a q1_2 with a two-entry array, 4 a new OuterMessage, 5
        // an OuterMessageBuilder, 6 DEFAULT_INSTANCE, 7 the parser; i = 2 and every other value
        // reach throw null, a NullPointerException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        if (i2 == 6) {
                            m1_2 parser = PARSER;
                            if (parser == null) {
                                // Re-reading PARSER inside the lock keeps a second thread from
                                // replacing a parser another thread has just stored.
                                synchronized (OuterMessage.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new w_2(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        throw null;
                    }
                    return new OuterMessageBuilder(DEFAULT_INSTANCE);
                }
                return new OuterMessage();
            }
            return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }
}
