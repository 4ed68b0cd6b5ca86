/*
 * Defines a message with a single enabled flag and answers lifecycle requests through bo. bo
 * returns the shared default instance, fresh instances, a ConfigMessageBuilder, a q1_2 built from
 * a two-entry array, or a parser. The parser is created once and cached in a volatile static.
 * Request 1 always answers 1, and request 2 throws.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SessionConfig2 extends b0_2
implements h1_2 {
    public static final SessionConfig2 defaultInstance = new SessionConfig2();
    /**
     * Starts false in every new instance, including the default one.
     */
    public boolean enabled;
    private int bitField0;
    private static volatile m1_2 parser;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(SessionConfig2.class, defaultInstance);
    }

    public SessionConfig2() {
        int[] emptyInts = c0_2.d;
        Object[] emptyObjects = p1_2.d;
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
                                    // Synchronizing on SessionConfig2.class means concurrent first
                                    // requests produce one parser, which later calls read without
                                    // locking.
                                    synchronized (SessionConfig2.class) {
                                        liteParser = parser;
                                        if (liteParser == null) {
                                            liteParser = new w_2(defaultInstance);
                                            parser = liteParser;
                                        }
                                    }
                                }
                                return liteParser;
                            }
                            // Request 2 and any number outside 1 to 7 end in a
                            // NullPointerException.
                            throw null;
                        }
                        return defaultInstance;
                    }
                    return new ConfigMessageBuilder(defaultInstance);
                }
                return new SessionConfig2();
            }
            // Two entries, handed by position to q1_2 together with the default instance.
            Object[] objects = new Object[]{"", ""};
            generatedMessage = defaultInstance;
            return new q1_2(generatedMessage, "", objects);
        }
        return (byte)1;
    }
}
