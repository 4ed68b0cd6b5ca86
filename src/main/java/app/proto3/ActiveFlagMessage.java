/*
 * Defines a message type that carries one boolean field, active, and keeps a single shared default
 * instance that is built and registered in b0_2.aC when the class loads. bo handles every per-type
 * request and picks its result from an op code: a constant byte, a q1_2 built from the default
 * instance, a new instance, a Color2 built around the default, the default itself, or a w_2 parser
 * that is created lazily and then reused.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ActiveFlagMessage extends b0_2
        implements h1_2 {
    public static final ActiveFlagMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public boolean active;
    private int bitField0_;

    static {
        DEFAULT_INSTANCE = new ActiveFlagMessage();
        // p$1 runs on the default instance before it goes into the shared b0_2.aC map, so the
        // registered object has already had that call made on it.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ActiveFlagMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int op, b0_2 arg) {
        // The op code is shifted down by one, so op 1 reaches case 0 and op 7 reaches case 6. Op 2
        // and any value outside 1 to 7 match no case and reach the throw.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ActiveFlagMessage();
            case 4:
                return new Color2(ActiveFlagMessage.DEFAULT_INSTANCE);
            case 5:
                return ActiveFlagMessage.DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without a lock and read
                // again under the class lock, so concurrent first calls create only one w_2.
                m1_2 liteParser = ActiveFlagMessage.PARSER;
                if (liteParser == null) {
                    synchronized (ActiveFlagMessage.class) {
                        liteParser = ActiveFlagMessage.PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(ActiveFlagMessage.DEFAULT_INSTANCE);
                            ActiveFlagMessage.PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
        }
        // throw null raises a NullPointerException for any op the switch does not handle.
        throw null;
    }
}
