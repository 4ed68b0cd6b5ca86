/*
 * Holds a bit field, a ThemeColors header and an e1_2 payload, all private, and answers bo
 * requests by number: 1 gives byte 1, 3 a q1_2, 4 a new RouteOptions, 5 a ListMessageWrapper, 6
 * the default instance and 7 a parser cached after its first creation. The class initializer
 * builds the default instance, calls p$1 on it and enters it in b0_2.aC under RouteOptions.class.
 */
package app.navigation.proto2;

import protos.ListMessageWrapper;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteOptions extends b0_2 implements h1_2 {
    private static volatile m1_2 cachedParser;
    public static final RouteOptions DEFAULT_INSTANCE;
    private int bitField;
    private ThemeColors header;
    private e1_2 payload;

    static {
        DEFAULT_INSTANCE = new RouteOptions();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteOptions.class, DEFAULT_INSTANCE);
    }

    public RouteOptions() {
        // Only payload gets a starting value, the shared e1_2.b; header stays null and bitField
        // stays 0 until set.
        this.payload = e1_2.b;
    }

    @Override
    public final Object bo(int method, b0_2 builder) {
        int idx = method - 1;
        if (idx == 0) return (byte) 1;
        if (idx != 2) {
            if (idx != 3) {
                if (idx != 4) {
                    if (idx == 5) return DEFAULT_INSTANCE;
                    // Method 2 or any number outside 1..7 throws a NullPointerException.
                    if (idx != 6) throw null;
                    m1_2 parser = cachedParser;
                    if (parser == null) {
                        synchronized (RouteOptions.class) {
                            parser = cachedParser;
                            if (parser == null) {
                                parser = new w_2(DEFAULT_INSTANCE);
                                cachedParser = parser;
                            }
                        }
                    }
                    return parser;
                }
                return new ListMessageWrapper(DEFAULT_INSTANCE);
            }
            return new RouteOptions();
        }
        // Of the four array entries the first three are strings and the last is
        // IntFieldDefaults.DEFAULT_FORMAT.
        return new q1_2(DEFAULT_INSTANCE, "",
                new Object[]{"", "", "", IntFieldDefaults.DEFAULT_FORMAT});
    }
}
