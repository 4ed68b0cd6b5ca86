/*
 * Defines a message type holding two ints, first and second, both starting at zero. The static
 * block runs p$1 on the default instance and registers it in b0_2.aC keyed by this class. bo maps
 * request codes to a constant byte, a q1_2 built from the default instance with two entries, a new
 * instance, a GenericMessageBuilder, the default instance, or a parser that is built once and
 * cached.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.config3.GenericMessageBuilder;

public final class IntPairMessage extends b0_2
        implements h1_2 {
    private static volatile m1_2 parser;

    public int first;
    public int second;
    public static final IntPairMessage defaultInstance = new IntPairMessage();

    static {
        defaultInstance.p$1();
        b0_2.aC.put(IntPairMessage.class, defaultInstance);
    }

    public IntPairMessage() {
    }


    @Override
    public final Object bo(int method, b0_2 arg) {
        m1_2 sparser;
        // The key is method minus one: method 1 returns the byte 1, method 7 the parser; method 2
        // and unlisted values throw a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objArr = {"", ""};
                IntPairMessage defaultInstance = IntPairMessage.defaultInstance;
                return new q1_2(defaultInstance, "", objArr);

            case 3:
                return new IntPairMessage();

            case 4:
                return new GenericMessageBuilder(IntPairMessage.defaultInstance);

            case 5:
                return IntPairMessage.defaultInstance;

            case 6:
                m1_2 liteParser = IntPairMessage.parser;
                // The unlocked check avoids taking the lock once the parser exists; the locked
                // recheck prevents a second w_2 when two threads arrive together.
                if (liteParser == null) {
                    synchronized (IntPairMessage.class) {
                        m1_2 liteParser2 = IntPairMessage.parser;
                        sparser = liteParser2;
                        if (liteParser2 == null) {
                            w_2 parser = new w_2(IntPairMessage.defaultInstance);
                            IntPairMessage.parser = parser;
                            return parser;
                        }
                    }
                    // Returns the parser another thread stored after this thread's first read.
                    return sparser;
                } else {
                    return liteParser;
                }
            default:
                throw null;
        }
    }
}
