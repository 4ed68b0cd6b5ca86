/*
 * Declares another message type with no fields. Loading the class builds one default instance,
 * runs p$1 on it and files it in b0_2.aC. The bo method then serves operation codes with a
 * constant, a q1_2 built with no array, fresh objects, a SessionMessageBuilder, or a parser made
 * once and cached.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class IntArrayMessage extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final IntArrayMessage instance = new IntArrayMessage();

    static {
        instance.p$1();
        b0_2.aC.put(IntArrayMessage.class, instance);
    }

    public IntArrayMessage() {
        int[] sharedInts = c0_2.d;
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // For code 3 this passes null, where types with fields pass an object array.
                return new q1_2(instance, "", null);
            case 3:
                return new IntArrayMessage();
            case 4:
                return new SessionMessageBuilder(instance);
            case 5:
                return instance;
            case 6:
                m1_2 liteParser = parser;
                // Once parser is set, nothing here replaces it, so later calls skip the lock
                // entirely.
                if (liteParser == null) {
                    synchronized (IntArrayMessage.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(instance);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                throw null;
        }
    }
}
