/*
 * RouteResponse is a message type that holds a RouteRequest2, an extras value of type s0 and a
 * bitField0 int, with one default instance built and registered when the class loads. Its bo
 * method reads or updates a cached flag and builds a q1_2 whose array names ModeMessage. It
 * returns new instances, ListBuilderV4 builders, the default instance, or a parser created once.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteResponse extends b0_2
        implements h1_2 {
    public static final RouteResponse defaultInstance;
    private static volatile m1_2 PARSER;
    public int bitField0;

    /**
     * Null on new instances; nothing in this class sets it.
     */
    public RouteRequest2 request;

    /**
     * Every instance starts with the same p1_2.e object here, the value NavOptions also gives its
     * unknownFields.
     */
    public s0 extras = p1_2.e;

    private byte memoizedIsInitialized = 2;

    static {
        RouteResponse routeResponse = new RouteResponse();
        defaultInstance = routeResponse;
        routeResponse.p$1();
        aC.put(RouteResponse.class, routeResponse);
    }

    // Handles the runtime's requests for this message, selected by i - 1.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
            default:
                memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // ModeMessage is the only class object in this four-element array; the other
                // entries are strings.
                Object[] objArray = {"", "", "", ModeMessage.class};
                RouteResponse routeResponse = defaultInstance;
                return new q1_2(routeResponse,
                        "", objArray);
            case 3:
                return new RouteResponse();
            case 4:
                return new ListBuilderV4(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // After the first successful creation, calls return the stored w_2 from the
                // volatile field without taking the lock.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (RouteResponse.class) {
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
