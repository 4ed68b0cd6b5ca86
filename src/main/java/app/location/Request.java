/*
 * Holds a payload typed as Object, an int state and a private byte caching an init state. Unlike
 * the other classes here, its bo never throws: method 1 returns that byte, and method 2 or any
 * unmatched number stores 0 or 1 depending on whether arg is null. The remaining numbers give the
 * info object, a new Request, a RequestBuilder, the default or the lazily created parser.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Request extends b0_2 implements h1_2 {
    public static final Request DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    private byte initialized;
    public Object payload;
    public int state;

    // Message hook: the operation is picked by method - 1 (memoized init state, info, new instance,
    // builder, default instance, parser); any other operation stores the init state.
    @Override
    public final Object bo(int method, b0_2 arg) {
        int method2 = method - 1;
        if (method2 != 0) {
            if (method2 == 2) {
                // After two string entries, the info array lists nine message classes, from
                // ItemList to Config.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemList.class, Condition2.class, RouteSummary2.class, FloorAdapter.class, Heartbeat.class, DefaultMessage.class, EmptyMessage.class, LocationFix.class, Config.class});
            }
            if (method2 == 3) {
                return new Request();
            }
            if (method2 == 4) {
                return new RequestBuilder(DEFAULT_INSTANCE);
            }
            if (method2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (method2 == 6) {
                m1_2 arg2 = PARSER;
                if (arg2 == null) {
                    synchronized (Request.class) {
                        arg2 = PARSER;
                        if (arg2 == null) {
                            arg2 = new w_2(DEFAULT_INSTANCE);
                            PARSER = arg2;
                        }
                    }
                }
                return arg2;
            }
            // Trace: a non-null arg stores 1, a null arg stores 0, and a later method 1 call
            // returns that value.
            this.initialized = arg == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return Byte.valueOf(this.initialized);
    }

    static {
        Request defaultInstance = new Request();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(Request.class, DEFAULT_INSTANCE);
    }

    public Request() {
        // Starts at 2, so method 1 on a new instance, DEFAULT_INSTANCE included, returns 2 until a
        // store replaces it with 0 or 1.
        this.initialized = (byte) 2;
        this.payload = null;
        this.state = 0;
    }
}
