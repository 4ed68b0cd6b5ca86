/*
 * Returns, for each request number, a constant, a new MessageEta, an IntBuilder around
 * defaultInstance, defaultInstance itself, a lazily made parser or a q1_2. The static block fills
 * defaultInstance once, when the class initialises.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MessageEta extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final MessageEta defaultInstance;

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Requests are 1-based: method 4 becomes idx 3 and yields a new MessageEta, while method 2
        // becomes idx 1 and throws a NullPointerException via throw null.
        int idx = method - 1;
        switch (idx) {
            case 0:
                return (byte) 1;
            case 3:
                return new MessageEta();
            case 4:
                return new IntBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // One volatile read into a local serves the fast path. The class lock is entered
                // only while that value is null, and the recheck inside stops a second w_2 from
                // replacing the first.
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (MessageEta.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            parser = liteParser;
                        }
                    }
                    return liteParser;
                }
                return liteParser;
            case 2:
                return new q1_2(defaultInstance, "", null);
            default:
                throw null;
        }
    }

    static {
        MessageEta defaultInstance2 = new MessageEta();
        defaultInstance = defaultInstance2;
        defaultInstance2.p$1();
        aC.put(MessageEta.class, defaultInstance2);
    }
}
