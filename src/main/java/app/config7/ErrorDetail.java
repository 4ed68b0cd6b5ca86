/*
 * Defines a message with a SettingsConfig field, an ItemMessage field and a one-byte memo used by
 * its bo dispatcher. The memo starts at 2. Request 2 overwrites it with 0 or 1 depending on
 * whether its argument is null, and request 1 reads it back. Other requests return the shared
 * default instance, a new ErrorDetail, a ConfigMessageBuilder, a q1_2 built from a three-entry
 * array, or a parser created once under the class lock.
 */
package app.config7;

import app.map.ItemMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.SettingsConfig;

public final class ErrorDetail extends b0_2
implements h1_2 {
    public static final ErrorDetail defaultInstance = new ErrorDetail();
    private SettingsConfig timestamp;
    private ItemMessage values;
    private int bitField0;
    /**
     * Has three states: 2 until request 2 is first made on this object, then 0 or 1. For example,
     * bo(2, null) stores 0, and a later bo(1, null) returns 0.
     */
    private byte memoizedIsInitialized = 2;
    private static volatile m1_2 parser;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(ErrorDetail.class, defaultInstance);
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
                                    synchronized (ErrorDetail.class) {
                                        liteParser = parser;
                                        if (liteParser == null) {
                                            liteParser = new w_2(defaultInstance);
                                            parser = liteParser;
                                        }
                                    }
                                }
                                return liteParser;
                            }
                            // Only null versus non-null matters, and the argument's contents are
                            // not inspected. Where BlankMessage throws, this branch records the
                            // memo and returns null.
                            this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return defaultInstance;
                    }
                    // ConfigMessageBuilder is the same builder type SessionConfig2 returns for
                    // request 5.
                    return new ConfigMessageBuilder(defaultInstance);
                }
                return new ErrorDetail();
            }
            Object[] objects = new Object[]{"", "", ""};
            generatedMessage = defaultInstance;
            return new q1_2(generatedMessage, "", objects);
        }
        // Returns the memo as a byte, so callers see 2, 0 or 1 rather than a constant 1.
        return this.memoizedIsInitialized;
    }
}
