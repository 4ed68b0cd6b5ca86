/*
 * Response is a message carrying count and total, a ValueMessage status, a details list, a
 * Preferences payload, start and end times, flags and a RouteInfo. Its message info mixes strings
 * with the EnumKind constants KIND_21, KIND_20 and KIND_22 and with TimestampMessage.class. Like
 * Request, it memoizes an initialized byte: code 1 reads it and any unlisted code writes it. The
 * static block registers DEFAULT_INSTANCE in b0_2.aC, and bo hands out a ResponseBuilder and a
 * single shared w_2.
 */
package app.proto11;

import app.messages4.EnumKind;
import app.messages4.TimestampMessage;
import app.messages4.ValueMessage;
import app.settings3.Preferences;
import app.routes.RouteInfo;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Response extends b0_2 implements h1_2 {

    private static volatile m1_2 schemaCache;
    public static final Response DEFAULT_INSTANCE;

    public int count;
    public int total;
    public ValueMessage status;
    public s0 details;
    public Preferences payload;
    public int startTime;
    public int endTime;
    public int flags;
    public RouteInfo routeInfo;
    /**
     * Set to 2 by the constructor. bo's default branch overwrites it with 0 when other is null and
     * with 1 otherwise.
     */
    private byte memoizedInitialized;

    static {
        Response defaultInstance = new Response();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(Response.class, DEFAULT_INSTANCE);
    }

    public Response() {
        memoizedInitialized = 2;
        // details starts as p1_2.e, the same object that Request and ItemList use for their lists.
        details = p1_2.e;
    }

    // Dispatch by method code: 0 initialized state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser; other codes record the initialized state.
    @Override
    public final Object bo(int method, b0_2 other) {
        Object[] fields;
        switch (method - 1) {
            case 0:
                return memoizedInitialized;
            case 2:
                // A fresh array and a fresh q1_2 are built on each code-3 call; nothing caches
                // them, unlike the w_2 below.
                fields = new Object[]{"", "", "", "", "", EnumKind.KIND_21, "", TimestampMessage.class,
                        "", EnumKind.KIND_20, "", EnumKind.KIND_22, ""};
                return new q1_2(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new Response();
            case 4:
                return new ResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy avoids a second volatile read once the parser exists, and the
                // recheck under Response.class keeps two threads from each storing a w_2.
                m1_2 parser = schemaCache;
                if (parser == null) {
                    synchronized (Response.class) {
                        parser = schemaCache;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            schemaCache = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedInitialized = (byte) (other == null ? 0 : 1);
                return null;
        }
    }
}
