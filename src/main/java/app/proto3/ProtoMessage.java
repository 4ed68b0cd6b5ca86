/*
 * Defines a message type with no fields whose default instance is built, has p$1 called on it and
 * is registered in b0_2.aC at class load. bo returns by op code a constant byte, a q1_2 with a
 * null object array, a new instance, an AssetLoader from the messages package built around the
 * default, the default itself, or a w_2 parser created once and reused.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import messages.AssetLoader;

public final class ProtoMessage extends b0_2
        implements h1_2 {
    public static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int op, b0_2 arg) {
        // Ops 1 and 3 to 7 each have a case after the shift by one. Every other op falls through
        // to the throw.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProtoMessage();
            case 4:
                return new AssetLoader(ProtoMessage.DEFAULT_INSTANCE);
            case 5:
                return ProtoMessage.DEFAULT_INSTANCE;
            case 6:
                // Lock-free read first, then a second read under the class lock, so only one w_2
                // is ever published.
                m1_2 liteParser = ProtoMessage.PARSER;
                if (liteParser == null) {
                    synchronized (ProtoMessage.class) {
                        liteParser = ProtoMessage.PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(ProtoMessage.DEFAULT_INSTANCE);
                            ProtoMessage.PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
        }
        // Throws NullPointerException for unhandled ops.
        throw null;
    }
}
