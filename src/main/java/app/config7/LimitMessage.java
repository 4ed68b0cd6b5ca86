/*
 * Holds a message with a public boolean, an int limit that defaults to 5, and a private bit word,
 * built and dispatched like the other types here. The default instance is created by the
 * constructor, so it too carries limit_ = 5. bo supplies a three-entry field array, new instances,
 * a MessageWrapperA builder, the default and one shared parser.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LimitMessage extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final LimitMessage DEFAULT_INSTANCE = new LimitMessage();
    /**
     * The bit word starts at 0 and nothing shown here changes it.
     */
    private int bitField0_;
    public boolean enabled; // no underscore: its only reader (MyLocationControllerBase) names it so
    /**
     * The field initializer runs in every constructor call, so both new instances from bo and
     * DEFAULT_INSTANCE start with 5, not 0.
     */
    public int limit_ = 5;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(LimitMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                // Three entries, matching the three instance fields bitField0_, enabled and
                // limit_.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            if (ordinal == 3) {
                // Ordinal 3 (i = 4) returns a new object with enabled false and limit_ 5.
                return new LimitMessage();
            }
            if (ordinal == 4) {
                return new MessageWrapperA(DEFAULT_INSTANCE);
            }
            if (ordinal != 5) {
                if (ordinal != 6) {
                    throw null;
                }
                // The volatile read plus the locked recheck create at most one w_2 per class.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (LimitMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            }
            return DEFAULT_INSTANCE;
        }
        return Byte.valueOf((byte) 1);
    }
}
