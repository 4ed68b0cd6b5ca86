/*
 * A protobuf-style message holding a latitude and a longitude. Its default instance is created and
 * registered in b0_2's class map when the class loads. bo answers the runtime's requests by method
 * code: a new instance, a builder, the default instance, or a lazily created parser.
 */
package geo;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** A lat/lng message (degrees): the position of the route guider's state, and the lat/lng the tree's helpers build. */
public final class AccountExtras extends b0_2 implements h1_2 {
    public static final AccountExtras DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public double latitude;
    public double longitude;

    static {
        AccountExtras defaultInstance = new AccountExtras();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        // Registration happens in the static initializer, so the default instance is known as soon
        // as the class is loaded.
        b0_2.aC.put(AccountExtras.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // The switch is on method minus 1, so method 5 maps to case 4 and returns a builder.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new AccountExtras();
            case 4:
                return new AccountExtrasBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, and the second read under the lock
                // ensures a single parser is created.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (AccountExtras.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any unhandled method code, including 2, throws NullPointerException.
                throw null;
        }
    }
}
