/*
 * Has no instance fields; bo maps methodToInvoke minus one to a constant byte, a q1_2 over
 * defaultInstance, a new ResultMessage, a StatusMessageBuilder started from defaultInstance,
 * defaultInstance itself, or a w_2 made on first request. Its static block calls p$1 on
 * defaultInstance and puts it into b0_2.aC under ResultMessage.class.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ResultMessage extends b0_2 implements h1_2 {
    public static final ResultMessage defaultInstance = new ResultMessage();
    private static volatile m1_2 parser;

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        switch (methodToInvoke - 1) {
            case 0: return (byte) 1;
            case 2: return new q1_2(defaultInstance, "", null);
            case 3: return new ResultMessage();
            case 4: return new StatusMessageBuilder(defaultInstance);
            case 5: return defaultInstance;
            case 6:
                // The volatile read into a local plus the recheck under the class lock means
                // racing first callers receive the same w_2.
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (ResultMessage.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            parser = liteParser = new w_2(defaultInstance);
                        }
                    }
                }
                return liteParser;
            default: throw null;
        }
    }

    static {
        defaultInstance.p$1();
        b0_2.aC.put(ResultMessage.class, defaultInstance);
    }
}
