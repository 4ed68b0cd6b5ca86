/*
 * Holds only unknownFields and answers bo requests the way its sibling classes do: the constant
 * byte 1, a new instance, a RouteResponseBuilder, the shared DEFAULT_INSTANCE, a w_2 created once
 * under the class lock, or a q1_2 over an array that names MapDataSource. Static setup runs p$1 on
 * DEFAULT_INSTANCE and stores it in b0_2.aC.
 */
package app.config7;

import app.config7.MapDataSource;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ConfigMessage extends b0_2
        implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    @Override
    public final Object bo(int i, b0_2 iTypedValue) {
        switch (i-1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ConfigMessage();
            case 4:
                return new RouteResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    // Re-reading PARSER inside the lock means that concurrent first callers still
                    // create only one w_2. The volatile write that follows publishes it to later
                    // unlocked reads.
                    synchronized (ConfigMessage.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            case 2:
                Object[] objArr = {"", MapDataSource.class};
                ConfigMessage defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objArr);
            default:
                throw null;
        }
    }
    /**
     * Every instance starts with unknownFields pointing at the one shared p1_2.e object, not at a
     * value of its own.
     */
    public s0 unknownFields = p1_2.e;
    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
