/*
 * Defines a message type whose one shared DEFAULT_INSTANCE is built, passed through p$1 and put
 * into b0_2.aC under its class when the class loads. bo returns, by request number, a lazily built
 * parser, that instance, a builder, a fresh object, or a table built with a null object array.
 * MessageFieldInfo uses DEFAULT_INSTANCE inside ConversionRequest's field table.
 */
package bridenix;

import app.config3.GenericMessageBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ConversionConfig extends b0_2 implements h1_2 {
    public static final ConversionConfig DEFAULT_INSTANCE;
    private static volatile m1_2 parser;

    static {
        DEFAULT_INSTANCE = new ConversionConfig();
        ConversionConfig.DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ConversionConfig.class, DEFAULT_INSTANCE);
    }

    public ConversionConfig() {
        int[] emptyElements = c0_2.d;
    }

    @Override
    public final Object bo(int n, b0_2 message) {
        // n is shifted down by one, so n of 7 reaches case 6; n of 2 and any n under 1 or over 7
        // reach throw null and raise NullPointerException.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    // The second read under the lock stops two threads from both building a
                    // parser.
                    synchronized (ConversionConfig.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            parser = liteParser = new w_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return liteParser;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new GenericMessageBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ConversionConfig();
            }
            case 2: {
                Object[] objectArray = null;
                return new q1_2(DEFAULT_INSTANCE, "", objectArray);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
