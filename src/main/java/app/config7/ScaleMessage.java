/*
 * Carries one float, scale, and answers bo requests with the constant byte 1, a new or shared
 * instance, a ConfigMessageBuilder over DEFAULT_INSTANCE, a w_2 created once and cached in PARSER,
 * or a q1_2 over a two-entry array. The static block runs p$1 on DEFAULT_INSTANCE and registers it
 * in b0_2.aC.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ScaleMessage extends b0_2
        implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final ScaleMessage DEFAULT_INSTANCE = new ScaleMessage();
    @Override
    public final Object bo(int i, b0_2 iTypedValue) {
        switch (i-1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ScaleMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (ScaleMessage.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            case 2:
                Object[] objArr = {"", ""};
                ScaleMessage defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objArr);
            default:
                // Code 2, and any code outside 1 to 7, throws a NullPointerException through throw
                // null.
                throw null;
        }
    }
    private int bitField0;
    /**
     * The field initializer runs on every construction, so DEFAULT_INSTANCE and the instance bo
     * creates for code 4 both start with a scale of 1.5f.
     */
    public float scale = 1.5f;
    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ScaleMessage.class, DEFAULT_INSTANCE);
    }
}
