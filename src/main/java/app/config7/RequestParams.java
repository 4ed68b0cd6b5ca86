/*
 * Defines a message with a ChildMessage detail, an ItemMessage, a SettingsConfig, a list of items
 * and two v2_2 values, plus a one-byte memo served by bo. The default instance is created and
 * registered in the static block. bo hands out that instance, new instances, a
 * SessionConfigBuilder2, a q1_2 descriptor, or a parser made once under the class lock. Request 2
 * sets the memo from whether its argument is null, and request 1 returns it.
 */
package app.config7;

import app.map.ItemMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.SettingsConfig;

public final class RequestParams extends b0_2
implements h1_2 {
    public static final RequestParams defaultInstance;
    private static volatile m1_2 parser;
    public int bitField0;
    /**
     * version and unknownFields both start as the same shared v2_2.b value in every instance.
     */
    public v2_2 version = v2_2.b;
    public ChildMessage detail;
    private ItemMessage startTime;
    private SettingsConfig endTime;
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared p1_2.e value in every instance, not a per-instance list.
     */
    public s0 items = p1_2.e;
    public v2_2 unknownFields = v2_2.b;

    static {
        defaultInstance = new RequestParams();
        defaultInstance.p$1();
        b0_2.aC.put(RequestParams.class, defaultInstance);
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
                                    synchronized (RequestParams.class) {
                                        liteParser = parser;
                                        if (liteParser == null) {
                                            liteParser = new w_2(defaultInstance);
                                            parser = liteParser;
                                        }
                                    }
                                }
                                return liteParser;
                            }
                            // bo(2, someMessage) stores 1 and bo(2, null) stores 0. Until one of
                            // those calls, the memo keeps its starting value of 2.
                            this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return defaultInstance;
                    }
                    // Request 5 wraps the default instance in a SessionConfigBuilder2, not a
                    // RequestParamsBuilder.
                    return new SessionConfigBuilder2(defaultInstance);
                }
                return new RequestParams();
            }
            // Seven positional entries, with the FeatureRegistry class object third among empty
            // strings. Changing the order changes what q1_2 receives at each position.
            Object[] objects = new Object[]{"", "", FeatureRegistry.class, "", "", "", ""};
            generatedMessage = defaultInstance;
            return new q1_2(generatedMessage, "", objects);
        }
        // Reports 2, 0 or 1 depending on whether and how request 2 has been made on this object.
        return this.memoizedIsInitialized;
    }
}
