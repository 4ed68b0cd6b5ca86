/*
 * Message type holding a version and two long times, with a default instance registered on class
 * load and bo answering one-based operation codes. Unlike its siblings it keeps a memoized
 * initialized flag. Code 1 returns that flag, and every code without a case stores 0 or 1 in it
 * instead of throwing.
 */
package app.proto.timing;

import app.builders.Descriptors;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TimedMessage extends b0_2 implements h1_2 {
    public static final TimedMessage defaultInstance;
    private int version;
    /**
     * Starts at 2; bo only ever writes 0 or 1, so 2 is returned only until some unhandled code
     * arrives.
     */
    private byte memoizedIsInitialized = 2;
    private long endTime;
    private long startTime;
    private static volatile m1_2 cachedParser;

    static {
        TimedMessage defaultInst = new TimedMessage();
        defaultInstance = defaultInst;

        defaultInst.p$1();
        b0_2.aC.put(TimedMessage.class, defaultInst);
    }

    @Override
    public final Object bo(int operation, b0_2 arg) {
        switch (operation - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return new q1_2(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new TimedMessage();
            case 4:
                return new Descriptors(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser = cachedParser;
                if (parser == null) {
                    synchronized (TimedMessage.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            cachedParser = parser;
                        }
                    }
                }
                return parser;
            default:
                // bo(2, null) stores 0 and bo(2, msg) stores 1, after which bo(1, ...) returns
                // that byte; any other unhandled code, such as 9, does the same.
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
        }
    }
}
