/*
 * Step2 is a message type that declares a Location2 field and exposes everything through bo. The
 * shared defaultInstance is prepared by p$1 and placed in b0_2.aC at class load. Selector 6
 * returns it, and the q1_2, RootMessageBuilder and w_2 from other selectors are built on it; the
 * w_2 is created once and then cached.
 */
package route.proto;

import app.proto14.RootMessageBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Step2 extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    private int bitField;
    private Location2 location;
    /**
     * An initial 2 cannot come from bo, which stores only 0 or 1, so it marks an instance whose
     * fallback branch has not run.
     */
    private byte memoizedIsInitialized = 2;
    public static final Step2 defaultInstance = new Step2();

    static {
        defaultInstance.p$1();
        b0_2.aC.put(Step2.class, defaultInstance);
    }

    // Handles the message operation selected by the given index.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Selector 2 has no case of its own: i=2 gives i2=1, fails every test and ends in the
        // fallback.
        int i2 = i - 1;
        byte b = 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                if (generatedMessage == null) {
                                    b = 0;
                                }
                                this.memoizedIsInitialized = b;
                                return null;
                            }
                            m1_2 liteParser = parser;
                            if (liteParser == null) {
                                synchronized (Step2.class) {
                                    // Two threads may both find null above, but only the first to
                                    // take the lock builds the w_2.
                                    liteParser = parser;
                                    if (liteParser == null) {
                                        liteParser = new w_2(defaultInstance);
                                        parser = liteParser;
                                    }
                                }
                            }
                            return liteParser;
                        }
                        return defaultInstance;
                    }
                    return new RootMessageBuilder(defaultInstance);
                }
                return new Step2();
            }
            return new q1_2(defaultInstance, "", new Object[]{"", ""});
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
