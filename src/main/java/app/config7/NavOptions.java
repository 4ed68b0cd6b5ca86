/*
 * NavOptions is a message type holding flags, mode, tag, a payload object and an unknownFields
 * value, with one default instance built when the class loads. Its bo method tracks a cached flag
 * and describes the type through a q1_2 whose array names four other message classes. It also
 * hands out new instances, ListBuilderV2 builders, the default instance, and a single shared w_2
 * parser.
 */
package app.config7;

import app.messages4.ConfigMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavOptions extends b0_2
        implements h1_2 {
    public static final NavOptions defaultInstance;
    private static volatile m1_2 PARSER;
    public int flags;
    public Object payload;

    public int mode;

    public int tag = 0;

    /**
     * Starts at 2, a value that case 1 never writes, so request i = 1 returns 2 until some request
     * has stored 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    public s0 unknownFields = p1_2.e;

    static {
        NavOptions navOptions = new NavOptions();
        defaultInstance = navOptions;
        navOptions.p$1();
        aC.put(NavOptions.class, navOptions);
    }

    // Handles the runtime's requests for this message, selected by i - 1.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
            default:
                // Request i = 2 and every i outside 1 to 7 land here. For example bo(2, null)
                // stores 0, while bo(9, msg) with a non-null msg stores 1, and both return null.
                memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Nine entries, of which ServiceMessage, RouteOptions2, LocationQuery and
                // ConfigMessage are class objects. A new array and q1_2 are built on every call.
                Object[] objArray = {"", "", "", "", ServiceMessage.class, RouteOptions2.class, LocationQuery.class, "", ConfigMessage.class};
                NavOptions navOptions = defaultInstance;
                return new q1_2(navOptions,
                        "",
                        objArray);
            case 3:
                return new NavOptions();
            case 4:
                return new ListBuilderV2(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The volatile read skips the lock once PARSER is set. The second read under the
                // class lock keeps two racing threads from each building a w_2.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (NavOptions.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
        }
    }
}
