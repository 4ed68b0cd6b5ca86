/*
 * Defines a message type with no fields, keeping one default instance that is built, passed
 * through p$1 and placed in b0_2.aC when the class loads. bo dispatches on an op code and returns
 * a constant byte, a q1_2 with a null object array, a new instance, a MessageBuilder holding the
 * default, the default itself, or a w_2 parser that is created on first request.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NullableMessage extends b0_2
        implements h1_2 {
    public static final NullableMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {
        DEFAULT_INSTANCE = new NullableMessage();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(NullableMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int op, b0_2 arg) {
        // Subtracting one means the valid ops run from 1 to 7, with op 2 left unhandled.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NullableMessage();
            case 4:
                return new MessageBuilder(NullableMessage.DEFAULT_INSTANCE);
            case 5:
                return NullableMessage.DEFAULT_INSTANCE;
            case 6:
                // The lock is taken only while PARSER is still null, and the second read inside it
                // keeps a racing thread from replacing an already stored parser.
                m1_2 liteParser = NullableMessage.PARSER;
                if (liteParser == null) {
                    synchronized (NullableMessage.class) {
                        liteParser = NullableMessage.PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(NullableMessage.DEFAULT_INSTANCE);
                            NullableMessage.PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
        }
        // Unhandled ops end here with a NullPointerException.
        throw null;
    }
}
