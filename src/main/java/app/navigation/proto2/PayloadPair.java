/*
 * Holds two s0 values and a memoized state byte as a b0_2 subclass reached through bo. Both values
 * start as the same shared p1_2.e object. bo(1) returns memoizedIsInitialized rather than a fixed
 * 1. That byte starts at 2 and is overwritten by any id that reaches default: 0 when the message
 * argument is null, 1 otherwise. bo(5) wraps the default instance in a ViewportBuilder.
 */
package app.navigation.proto2;

import app.proto7.ThresholdMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PayloadPair extends b0_2 implements h1_2 {
    /**
     * 2 is the value before any call reaches the default branch. For example, bo(2, null) stores 0
     * and returns null, and after that bo(1) returns 0.
     */
    private byte memoizedIsInitialized = 2;
    public s0 first;
    public s0 second;
    public static final PayloadPair DEFAULT_INSTANCE = new PayloadPair();
    private static volatile m1_2 PARSER;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(PayloadPair.class, DEFAULT_INSTANCE);
    }

    public PayloadPair() {
        this.second = this.first = p1_2.e;
    }

    @Override
    public final Object bo(int methodId, b0_2 message) {
        m1_2 parser;
        switch (methodId - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // The array pairs strings with TrafficSegment.class and ThresholdMessage.class and
                // is rebuilt on each call.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", TrafficSegment.class, "", ThresholdMessage.class});
            case 3:
                return new PayloadPair();
            case 4:
                return new ViewportBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (PayloadPair.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                this.memoizedIsInitialized = (byte) (message == null ? 0 : 1);
                return null;
        }
    }
}
