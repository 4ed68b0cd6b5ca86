/*
 * Defines a message type on y_2 with no fields of its own beyond a memoized initialization byte.
 * The class initializer creates, prepares and registers the single default instance in b0_2.aC. bo
 * returns that instance, fresh instances, an app.map SpeedLimitBuilder, a q1_2 given a null array,
 * or a shared parser created on first use. Op codes without a branch record an initialization byte
 * instead of throwing.
 */
package app.messages4;

import app.map.SpeedLimitBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class Empty extends y_2 {
    public static final Empty defaultInstance;
    private static volatile m1_2 parser;
    /**
     * Starts at 2, and op 0 returns it boxed. Any unmatched op overwrites it with 0 when the
     * passed message is null and 1 otherwise, so later op-0 calls see that value.
     */
    private byte memoizedIsInitialized = 2;

    static {
        Empty defaultInstance2 = new Empty();
        defaultInstance = defaultInstance2;
        defaultInstance2.p$1();
        b0_2.aC.put(Empty.class, defaultInstance);
    }

    public Empty() {
        Object[] objects = p1_2.d;
    }

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int i, b0_2 generatedMessage) {
        int op = i - 1;
        if (op == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (op != 2) {
            if (op != 3) {
                if (op == 4) {
                    return new SpeedLimitBuilder(defaultInstance);
                }
                if (op == 5) {
                    return defaultInstance;
                }
                if (op != 6) {
                    // Example: bo(2, null) gives op 1, stores 0 here and returns null, while bo(2,
                    // someMessage) stores 1.
                    this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : 1;
                    return null;
                }
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (Empty.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
            }
            return new Empty();
        }
        Empty empty = defaultInstance;
        return new q1_2(empty, "", (Object[]) null);
    }
}
