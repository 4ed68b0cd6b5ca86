/*
 * Defines a message type with an int count and two FlagMessage fields, first and second, which
 * start as null because the constructor assigns nothing. The static block runs p$1 on the default
 * instance and registers it in b0_2.aC under this class. bo answers request codes with a constant
 * byte, a q1_2 built from the default instance, a new instance, a PairBuilder, the default
 * instance, or a parser created once.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class FlagPairMessage extends b0_2
        implements h1_2 {
    private static volatile m1_2 parser;

    public int count;
    /**
     * Null until set; code reading first or second must handle null.
     */
    public FlagMessage first;
    public FlagMessage second;
    public static final FlagPairMessage defaultInstance = new FlagPairMessage();

    static {
        defaultInstance.p$1();
        b0_2.aC.put(FlagPairMessage.class, defaultInstance);
    }

    public FlagPairMessage() {
    }


    @Override
    public final Object bo(int method, b0_2 arg) {
        m1_2 sparser;
        // method minus one selects the case, so method 4 returns a new empty FlagPairMessage and
        // method 2 falls to default and throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objArr = {"", "", ""};
                FlagPairMessage defaultInstance = FlagPairMessage.defaultInstance;
                return new q1_2(defaultInstance, "", objArr);

            case 3:
                return new FlagPairMessage();

            case 4:
                return new PairBuilder(FlagPairMessage.defaultInstance);

            case 5:
                return FlagPairMessage.defaultInstance;

            case 6:
                m1_2 liteParser = FlagPairMessage.parser;
                // Only the thread that still sees null under the class lock builds the w_2, so
                // every caller ends up with the same parser.
                if (liteParser == null) {
                    synchronized (FlagPairMessage.class) {
                        m1_2 liteParser2 = FlagPairMessage.parser;
                        sparser = liteParser2;
                        if (liteParser2 == null) {
                            w_2 parser = new w_2(FlagPairMessage.defaultInstance);
                            FlagPairMessage.parser = parser;
                            return parser;
                        }
                    }
                    return sparser;
                } else {
                    return liteParser;
                }
            default:
                throw null;
        }
    }
}
