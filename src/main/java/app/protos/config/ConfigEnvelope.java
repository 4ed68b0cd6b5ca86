/*
 * Defines ConfigEnvelope, a b0_2 subtype with one public e0_2 field, config_. The static
 * initializer builds a default instance, calls p$1 on it and registers it under
 * ConfigEnvelope.class through b0_2.aC.put. Its bo method returns a fresh instance, a
 * ToggleStateBuilder, the default instance, the constant byte 1, a q1_2 or a cached w_2 depending
 * on the code, and throws for any other code.
 */
package app.protos.config;

import app.protos.ToggleStateBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.h_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ConfigEnvelope extends b0_2 implements h1_2 {
    public e0_2 config_;
    public static final ConfigEnvelope DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static  {
        ConfigEnvelope configEnvelope = new ConfigEnvelope();
        (DEFAULT_INSTANCE = configEnvelope).p$1();

        b0_2.aC.put(ConfigEnvelope.class, ConfigEnvelope.DEFAULT_INSTANCE);
    }

    public ConfigEnvelope() {
        // config_ starts as the shared h_2.e value rather than null; because the field is public,
        // callers can still replace it.
        this.config_ = h_2.e;
    }

    @Override
    public final Object bo(final int value, final b0_2 someMessage) {
        switch (value) {
            default:
                // throw null raises a NullPointerException for every code without a case below.
                throw null;
            case 4: {
                return new ConfigEnvelope();
            }
            case 5: {
                return new ToggleStateBuilder(ConfigEnvelope.DEFAULT_INSTANCE);
            }
            case 6: {
                return ConfigEnvelope.DEFAULT_INSTANCE;
            }
            case 1: {
                return (byte) 1;
            }
            case 3: {
                // A single entry is handed to q1_2 together with the empty info2 string.
                final Object[] info = {""};
                final String info2 = "";
                return new q1_2(ConfigEnvelope.DEFAULT_INSTANCE, info2, info);
            }
            case 7: {
                // PARSER is volatile and rechecked under the class lock, so only the first caller
                // creates the w_2 and later callers reuse it.
                m1_2 clazz = ConfigEnvelope.PARSER;
                if (clazz == null) {
                    synchronized(ConfigEnvelope.class) {
                        clazz = ConfigEnvelope.PARSER;
                        if (clazz == null) {
                            clazz = new w_2(ConfigEnvelope.DEFAULT_INSTANCE);
                            ConfigEnvelope.PARSER = clazz;
                        }
                    }
                }
                return clazz;
            }
        }
    }

}
