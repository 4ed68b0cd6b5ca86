/*
 * Declares a field-less message type whose bo maps request numbers 1 and 3 through 7 to a constant
 * byte, a q1_2 with a null array, a new instance, a ConfigBuilder, DEFAULT_INSTANCE, or a lazily
 * created parser. ConfigBuilder is also the builder for RouteOptions3 and SessionConfig3.
 * Registration in aC under TimeSpan.class happens in the static block, after p$1() has run on
 * DEFAULT_INSTANCE.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TimeSpan extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final TimeSpan DEFAULT_INSTANCE = new TimeSpan();

    static {
        DEFAULT_INSTANCE.p$1();
        aC.put(TimeSpan.class, DEFAULT_INSTANCE);
    }

    // Generated-message dispatch; unlisted values of method are not supported.
    @Override
    public final Object bo(int method, b0_2 argument) {
        // Subtracting one aligns the cases, so bo(4, x) lands in case 3 and returns a new
        // TimeSpan.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TimeSpan();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first caller to find PARSER null builds a w_2, and later calls return
                // that same reference.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TimeSpan.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Values outside the listed cases throw a NullPointerException.
                throw null;
        }
    }
}
