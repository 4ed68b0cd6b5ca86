/*
 * A message with an items list, a request count and a request offset, whose table points at
 * SessionMessage. Like FlagMessage, it keeps a memoizedIsInitialized byte that bo reports for
 * selector 1 and overwrites in its default branch. Selector 5 returns RequestMessageBuilder
 * instances.
 */
package app.config3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RequestMessage extends b0_2 implements h1_2 {
    public static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
    private static volatile m1_2 PARSER;
    public s0 items;
    /**
     * Holds 2 until the default branch of bo first runs, then 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public int requestCount;
    public int requestOffset;

    static {
        // DEFAULT_INSTANCE is already set by its field initializer, which runs before this block
        // because it comes first in textual order.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RequestMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SessionMessage.class});
            case 3:
                return new RequestMessage();
            case 4:
                return new RequestMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (RequestMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                // Example: bo(2, someMessage) stores 1 and returns null, while bo(2, null) stores
                // 0.
                this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    /**
     * items starts as p1_2.e rather than null in every instance, DEFAULT_INSTANCE included.
     */
    public RequestMessage() {
        p1_2 emptyList = p1_2.e;
        this.items = emptyList;
    }
}
