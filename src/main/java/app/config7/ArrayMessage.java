/*
 * Holds a message type that declares no fields and answers the base class's numbered requests
 * through bo. The class initializer builds one shared default instance, calls p$1 on it and stores
 * it in b0_2.aC under this class. bo hands out several things built from that default: the default
 * itself, a fresh instance, a MessageWrapperA around it, or a q1_2 built from it. It also returns
 * one w_2 that is created on first request and then shared by every later caller.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ArrayMessage extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final ArrayMessage DEFAULT_INSTANCE = new ArrayMessage();

    static {
        // This runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so p$1 and the put both see a fully built object.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ArrayMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Reading p1_2.d and c0_2.d makes the JVM initialize p1_2 and c0_2 if it has not already, so
     * building DEFAULT_INSTANCE forces that.
     */
    public ArrayMessage() {
        // Reads the shared empty arrays; the values are not kept.
        Object[] emptyElements = p1_2.d;
        int[] emptyInts = c0_2.d;
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // The request number is shifted by one: i = 1 gives ordinal 0 and the Byte 1 at the end,
        // while i = 2 and any i below 1 or above 7 match no case and reach throw null, which
        // raises NullPointerException.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                // The third argument is null here, and the class declares no instance fields.
                return new q1_2(DEFAULT_INSTANCE, "", null);
            }
            if (ordinal == 3) {
                return new ArrayMessage();
            }
            if (ordinal == 4) {
                return new MessageWrapperA(DEFAULT_INSTANCE);
            }
            if (ordinal != 5) {
                if (ordinal != 6) {
                    throw null;
                }
                // The volatile read skips the lock once PARSER is set, and the second read inside
                // the lock stops two racing threads from each storing their own w_2.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (ArrayMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            }
            // Ordinal 5 (i = 6) returns the shared default, not a copy.
            return DEFAULT_INSTANCE;
        }
        return Byte.valueOf((byte) 1);
    }
}
