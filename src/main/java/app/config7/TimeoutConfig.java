/*
 * Defines a message with one int timeout that defaults to 120, and answers lifecycle requests
 * through bo. bo returns the shared default instance, fresh instances, a SessionMessageBuilder, a
 * q1_2 built from a two-entry array, or a parser. The parser is created once under the class lock
 * and cached in a volatile static.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TimeoutConfig extends b0_2
implements h1_2 {
    public static final TimeoutConfig defaultInstance = new TimeoutConfig();
    /**
     * The initializer runs in every constructor call, so both defaultInstance and any instance
     * from request 4 start at 120, not 0.
     */
    public int timeoutSeconds = 120;
    private int bitField0;
    private static volatile m1_2 parser;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(TimeoutConfig.class, defaultInstance);
    }

    // Performs the generated-message operation selected by the method index.
    @Override
    public final Object bo(int method, b0_2 generatedMessage) {
        m1_2 liteParser;
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index == 6) {
                                liteParser = parser;
                                if (liteParser == null) {
                                    // The lock plus the volatile re-read ensure a single w_2 per
                                    // class even when first requests race.
                                    synchronized (TimeoutConfig.class) {
                                        liteParser = parser;
                                        if (liteParser == null) {
                                            liteParser = new w_2(defaultInstance);
                                            parser = liteParser;
                                        }
                                    }
                                }
                                return liteParser;
                            }
                            // Request 2 and numbers outside 1 to 7 end in a NullPointerException.
                            throw null;
                        }
                        return defaultInstance;
                    }
                    return new SessionMessageBuilder(defaultInstance);
                }
                return new TimeoutConfig();
            }
            // Two entries, passed by position to q1_2 with the default instance.
            Object[] objects = new Object[]{"", ""};
            generatedMessage = defaultInstance;
            return new q1_2(generatedMessage, "", objects);
        }
        // There is no memo field, so request 1 always answers 1.
        return (byte)1;
    }
    // Read by camera.CameraConfigProvider (client parameters no line writes): their defaults.
    public int timeoutMs;
}
