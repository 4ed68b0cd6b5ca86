/*
 * Defines a message type holding one s0 field, data, along with a default instance that is
 * registered in b0_2.aC when the class loads. Unlike the flag types, bo returns a stored byte for
 * op 1 instead of a constant. Op 2 and every unmatched op overwrite that byte, so bo never throws.
 * The q1_2 for this type receives TextMessage.class in its object array, and op 5 wraps the
 * default in an IntBuilder.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;

public final class ByteStringMessage extends b0_2
        implements h1_2 {
    public static final ByteStringMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public s0 data;
    /**
     * Starts at 2 in the constructor. Op 2 or any unmatched op replaces it with 0 or 1, and op 1
     * returns whatever value it holds at that moment.
     */
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new ByteStringMessage();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ByteStringMessage.class, DEFAULT_INSTANCE);
    }

    public ByteStringMessage() {
        memoizedIsInitialized = 2;
        // New instances, including the default, start with data set to the shared p1_2.e object
        // rather than null.
        data = p1_2.e;
    }

    @Override
    public final Object bo(int op, b0_2 arg) {
        switch (op - 1) {
            case 0:
                // Boxes the stored byte: 2 on a fresh instance, otherwise the last value written
                // by the case below.
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
            default:
                // default shares this branch, so an op of 0, 8 or any negative value also lands
                // here. A null arg stores 0 and any non-null arg stores 1. The method then returns
                // null instead of throwing.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"", TextMessage.class};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ByteStringMessage();
            case 4:
                return new IntBuilder(ByteStringMessage.DEFAULT_INSTANCE);
            case 5:
                return ByteStringMessage.DEFAULT_INSTANCE;
            case 6:
                // Volatile field with double-checked locking, so a single w_2 is built and shared
                // across threads.
                m1_2 liteParser = ByteStringMessage.PARSER;
                if (liteParser == null) {
                    synchronized (ByteStringMessage.class) {
                        liteParser = ByteStringMessage.PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(ByteStringMessage.DEFAULT_INSTANCE);
                            ByteStringMessage.PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
        }
    }
}
