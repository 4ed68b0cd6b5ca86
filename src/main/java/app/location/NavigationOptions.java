/*
 * Models a message with a single options field of type s0, which each new instance, the default
 * included, starts at the p1_2.e value. Static setup builds DEFAULT_INSTANCE, calls p$1 on it and
 * registers it in b0_2.aC. getDefaultInstance and method code 6 of bo both return that same
 * object. Other codes of bo create instances, SharedMessageBuilder objects or the parser, which is
 * built once.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

import common.SharedMessageBuilder;

public final class NavigationOptions extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final NavigationOptions DEFAULT_INSTANCE = new NavigationOptions();

    public s0 options;

    public NavigationOptions() {
        // Every instance starts with the same p1_2.e reference; the constructor makes no
        // per-instance copy.
        this.options = p1_2.e;
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(NavigationOptions.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operation selected by method.
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NavigationOptions();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The fast path reads the volatile PARSER once without locking; only callers that
                // arrive while it is still null enter the synchronized block.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (NavigationOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static NavigationOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
