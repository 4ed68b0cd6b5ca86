/*
 * RouteMessage declares no instance fields and relies on bo, which maps a request number to one of
 * several results. These are a constant byte, a q1_2 over DEFAULT_INSTANCE, a fresh RouteMessage,
 * a MessageBuilder over DEFAULT_INSTANCE, DEFAULT_INSTANCE itself, or the shared w_2.
 * DEFAULT_INSTANCE is made in the static block and registered in b0_2.aC under RouteMessage.class.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteMessage extends b0_2 implements h1_2 {
    public static final RouteMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                b0_2 generatedMessage2 = DEFAULT_INSTANCE;
                return new q1_2(generatedMessage2, "", null);
            case 3:
                return new RouteMessage();
            case 4:
                b0_2 defaultInstance = DEFAULT_INSTANCE;
                return new MessageBuilder((RouteMessage) defaultInstance);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A thread that finds PARSER null locks RouteMessage.class and checks again, so
                // PARSER is assigned at most once even when several threads arrive together.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (RouteMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                throw null;
        }
    }

    static {
        RouteMessage routeMessage = new RouteMessage();
        DEFAULT_INSTANCE = routeMessage;
        routeMessage.p$1();
        b0_2.aC.put(RouteMessage.class, routeMessage);
    }
}
