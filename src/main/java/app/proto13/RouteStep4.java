/*
 * Message type with two ints, a boolean isArrival_ starting false, and nested RouteInfo and
 * ExtraData fields that start null. Its bo method returns the private byte memoizedIsInitialized
 * for code 1 and overwrites it for unmatched codes. Codes 3 to 7 give a q1_2 whose info array has
 * Validator.VALIDATOR_24 third, a new RouteStep4, a NoticeBuilder, the default instance and a
 * cached parser.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteStep4 extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public int distanceMeters_;
    public RouteInfo instruction;
    public ExtraData maneuver_;
    public int stepIndex_;
    /**
     * Begins at 2, so code 1 reports 2 until a write through bo replaces it.
     */
    private byte memoizedIsInitialized = 2;
    public boolean isArrival_ = false;
    public static final RouteStep4 DEFAULT_INSTANCE = new RouteStep4();
    
        @Override
        public final Object bo(int i, b0_2 protoMessage) {
            int i2 = i - 1;
            if (i2 != 0) {
                if (i2 == 2) {
                    Object[] objectArr = {"", "", Validator.VALIDATOR_24, "", "", ""};
                    RouteStep4 defaultInstance = DEFAULT_INSTANCE;
                    return new q1_2(defaultInstance, "", objectArr);
                } else if (i2 == 3) {
                    return new RouteStep4();
                } else {
                    if (i2 == 4) {
                        return new NoticeBuilder(DEFAULT_INSTANCE);
                    }
                    if (i2 != 5) {
                        if (i2 != 6) {
                            // Stores 0 for a null protoMessage and 1 otherwise, then returns null;
                            // bo(2, step) followed by bo(1, null) thus yields 1.
                            this.memoizedIsInitialized = protoMessage == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        // Once PARSER is set, the lock is skipped. Before that, the re-read inside
                        // synchronized keeps two threads from each storing a parser.
                        m1_2 liteParser = PARSER;
                        if (liteParser == null) {
                            synchronized (RouteStep4.class) {
                                liteParser = PARSER;
                                if (liteParser == null) {
                                	w_2 protoLiteParser = new w_2(DEFAULT_INSTANCE);
                                    PARSER = protoLiteParser;
                                    return protoLiteParser;
                                }
                            }
                        }
                        return liteParser;
                    }
                    return DEFAULT_INSTANCE;
                }
            }
            return this.memoizedIsInitialized;
        }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteStep4.class, DEFAULT_INSTANCE);
    }
}
