/*
 * Message type with three int fields: thirdValue starts at 2 and the others at 0, so every new
 * instance, the default included, begins with thirdValue 2. bo maps code 3 to a q1_2 whose info
 * array ends with Validator.VALIDATOR_6, 4 to a new DistanceInfo, 5 to a DistanceInfoBuilder, 6 to
 * the default instance, 7 to a cached parser and 1 to the byte 1.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class DistanceInfo extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public int firstValue;
    public int secondValue;
    public int thirdValue = 2;
    /**
     * DEFAULT_INSTANCE must stay declared before defaultInstance. Static initializers run in text
     * order, so swapping the two would leave defaultInstance null.
     */
    public static final DistanceInfo DEFAULT_INSTANCE = new DistanceInfo();
    /** The default instance, under the other name its users give it. */
    public static final DistanceInfo defaultInstance = DEFAULT_INSTANCE;
    
        @Override
        public final Object bo(int i, b0_2 protoMessage) {
            // Codes outside 1 and 3 to 7 fall through to throw null.
            int i2 = i - 1;
            if (i2 != 0) {
                if (i2 == 2) {
                    Object[] objectArr = {"", "", "", Validator.VALIDATOR_6};
                    DistanceInfo defaultInstance = DEFAULT_INSTANCE;
                    return new q1_2(defaultInstance, "", objectArr);
                } else if (i2 == 3) {
                    return new DistanceInfo();
                } else {
                    if (i2 == 4) {
                        return new DistanceInfoBuilder(DEFAULT_INSTANCE);
                    }
                    if (i2 != 5) {
                        if (i2 == 6) {
                            // The local copy plus a second read under the class lock make
                            // concurrent first calls share one w_2.
                            m1_2 liteParser = PARSER;
                            if (liteParser == null) {
                                synchronized (DistanceInfo.class) {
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
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
            }
            return (byte) 1;
        }

        static {
            DEFAULT_INSTANCE.p$1();
            b0_2.aC.put(DistanceInfo.class, DEFAULT_INSTANCE);
        }
}
