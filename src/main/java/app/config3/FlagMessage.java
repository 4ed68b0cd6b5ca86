/*
 * A message with two booleans and a nested SessionMessage. Unlike ConfigMessage, it records the
 * outcome of its default bo branch in memoizedIsInitialized and reports that value back for
 * selector 1. Selector 5 returns GenericMessageBuilder instances.
 */
package app.config3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class FlagMessage extends b0_2 implements h1_2 {
    public static final FlagMessage DEFAULT_INSTANCE = new FlagMessage();
    private static volatile m1_2 PARSER;
    /**
     * Starts at 2 in every new instance and stays there until the default branch of bo stores 0 or
     * 1.
     */
    private byte memoizedIsInitialized = 2;
    public boolean enabled;
    public SessionMessage settings;
    public boolean visible;
    private int revision;

    static {
        FlagMessage flagMessage = DEFAULT_INSTANCE;
        flagMessage.p$1();
        b0_2.aC.put(FlagMessage.class, flagMessage);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new FlagMessage();
            case 4:
                return new GenericMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: once it is set, no lock is taken.
                // The second read under the class lock stops two racing threads from each creating
                // a w_2.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (FlagMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                // Reached by bo(2, m) and by any selector outside 1 to 7. For example, bo(2, null)
                // stores 0, so a later bo(1, x) returns 0; a non-null m stores 1 instead.
                this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
