/*
 * Defines a message type whose one default instance is built in the static initializer and
 * registered in the shared b0_2.aC map under its class. The bo method carries all behaviour: it
 * maps a one-based operation index to a result. Those results are the constant byte 1, a q1_2 over
 * the default instance, a fresh instance, a GenericBuilder, the default instance itself, or a
 * parser created once and then cached.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ConfigMessage2 extends b0_2 implements h1_2 {
    public static final ConfigMessage2 defaultInstance;
    private static volatile m1_2 parser;
    public int count;
    public Object payload;
    public int size;
    public int mode = 0;

    static {
        ConfigMessage2 configMessage2 = new ConfigMessage2();
        defaultInstance = configMessage2;
        configMessage2.p$1();
        b0_2.aC.put(ConfigMessage2.class, configMessage2);
    }

    // Dispatches the generated-message operation selected by its index.
    @Override
    public final Object bo(int method, b0_2 argument) {
        // Indices are one-based, so method 7 lands in case 6, while method 2 falls through to the
        // exception along with anything outside 1 to 7.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw new NullPointerException();
            case 2:
                return new q1_2(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                ConfigMessage2 configMessage2 = new ConfigMessage2();
                return configMessage2;
            case 4:
                GenericBuilder builder = new GenericBuilder(defaultInstance);
                return builder;
            case 5:
                ConfigMessage2 configMessage22 = defaultInstance;
                return configMessage22;
            case 6:
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    // Checked again under the class lock so two threads passing the first null
                    // test build only one w_2; the volatile field publishes it.
                    synchronized (ConfigMessage2.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
        }
    }
}
