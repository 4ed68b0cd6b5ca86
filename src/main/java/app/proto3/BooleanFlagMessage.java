/*
 * Defines a message type with one boolean field, enabled, and a default instance that is created
 * and stored in b0_2.aC when the class initializes. Callers reach the type's behaviour through bo
 * by op code: a constant byte, a q1_2 over the default instance, a new empty instance, a
 * WrappedMessage around the default, the default itself, or a w_2 parser made once on first
 * request and then shared.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class BooleanFlagMessage extends b0_2
        implements h1_2 {
    public static final BooleanFlagMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public boolean enabled;
    private int bitField0_;

    static {
        DEFAULT_INSTANCE = new BooleanFlagMessage();
        // p$1 is called before the default is published in b0_2.aC, so it runs on that instance
        // before any lookup through the map can return it.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(BooleanFlagMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int op, b0_2 arg) {
        // Cases are numbered from op minus one, so op 3 gives the q1_2 and op 7 gives the parser.
        // There is no case for op 2.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BooleanFlagMessage();
            case 4:
                return new WrappedMessage(BooleanFlagMessage.DEFAULT_INSTANCE);
            case 5:
                return BooleanFlagMessage.DEFAULT_INSTANCE;
            case 6:
                // The first read is lock-free. The second read under the class lock stops two
                // threads that both saw null from each storing a separate w_2.
                m1_2 liteParser = BooleanFlagMessage.PARSER;
                if (liteParser == null) {
                    synchronized (BooleanFlagMessage.class) {
                        liteParser = BooleanFlagMessage.PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(BooleanFlagMessage.DEFAULT_INSTANCE);
                            BooleanFlagMessage.PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
        }
        // Reached by op 2 and by out-of-range ops, and throws NullPointerException.
        throw null;
    }
}
