/*
 * A request class with no fields, whose bo method returns the constant byte 1, a new or shared
 * instance, a MessageWrapperA over DEFAULT_INSTANCE, a w_2 that is created lazily and cached, or a
 * q1_2 given DEFAULT_INSTANCE and a null objects array. DEFAULT_INSTANCE is declared above the
 * static block, so by Java's textual initialization order p$1 and the b0_2.aC registration act on
 * an instance that already exists.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ConfigRequest extends b0_2
        implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final ConfigRequest DEFAULT_INSTANCE = new ConfigRequest();
    @Override
    public final Object bo(int i, b0_2 iTypedValue) {
        // Request codes are shifted down by one. A code of 2, or any code past 7, hits default and
        // throws a NullPointerException.
        switch (i-1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ConfigRequest();
            case 4:
                return new MessageWrapperA(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (ConfigRequest.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            case 2:
                ConfigRequest defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", null);
            default:
                throw null;
        }
    }
    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ConfigRequest.class, DEFAULT_INSTANCE);
    }
    public ConfigRequest() {
        Object[] objArr = p1_2.d;
    }
}
