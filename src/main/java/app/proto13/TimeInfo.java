/*
 * Holds one int value with a private bit field and answers numbered bo requests. Code 1 gives the
 * byte 1, code 3 a q1_2 over a three-entry array ending with EnumVerifier.TIME_INFO_VERIFIER, code
 * 5 a MessageBuilder2 and code 7 one parser shared by all callers.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TimeInfo extends b0_2 implements h1_2 {
    public int value;
    private int bitField;

    @Override
    public final Object bo(int methodToInvoke, b0_2 other) {

        // Code 7 reaches case 6; code 2 and any value outside 1 to 7 fall to the default and
        // throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] types = {"", "", EnumVerifier.TIME_INFO_VERIFIER};
                return new q1_2(defaultInstance, "", types);
            case 3:
                return new TimeInfo();
            case 4:
                return new MessageBuilder2(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                if (parser == null) {
                    synchronized (TimeInfo.class) {
                        m1_2 cached = parser;
                        if (cached == null) {
                            cached = new w_2(defaultInstance);
                            parser = cached;
                        }
                        return cached;
                    }
                }
                return parser;

            default:
                throw new NullPointerException();
        }
    }
    public static final TimeInfo defaultInstance;
    private static volatile m1_2 parser;

    static {
        // defaultInstance is set before p$1 and registration in b0_2.aC, so both see it.
        defaultInstance = new TimeInfo();
        defaultInstance.p$1();
        b0_2.aC.put(TimeInfo.class, defaultInstance);
    }
}
