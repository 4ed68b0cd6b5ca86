/*
 * Declares a message holding a hint count and a TimedMessage, with a memoized initialization byte
 * and the same int-code bo dispatch as the other messages here. Class loading builds
 * DEFAULT_INSTANCE and passes it with its class to aC.put. Code 5 hands out a ConfigBuilder over
 * that instance, and code 7 creates the shared w_2 at most once, even when the first calls are
 * concurrent.
 */
package app.proto10;

import app.proto.timing.TimedMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteHints extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final RouteHints DEFAULT_INSTANCE = new RouteHints();
    private int hintCount;
    private TimedMessage hintData;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE.p$1();
        aC.put(RouteHints.class, DEFAULT_INSTANCE);
    }

    /**
     * The constants are only read into locals, so the constructor leaves hintCount at 0 and
     * hintData null.
     */
    public RouteHints() {
        // Touches the shared empty array constants.
        Object[] emptyArray = p1_2.d;
        int[] emptyIntArray = c0_2.d;
    }

    @Override
    public final Object bo(int operation, b0_2 arg) {
        m1_2 liteParser;
        switch (operation - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // Two entries; a new array and a new q1_2 are allocated on every code-3 call.
                java.lang.Object[] objects = new java.lang.Object[]{"", ""};
                return new q1_2(DEFAULT_INSTANCE,
                        "", objects);
            case 3:
                return new RouteHints();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (RouteHints.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                    return liteParser;
                }
                return liteParser;
            case 1:
            default:
                // Codes of 0 or below, code 2, and codes above 7 all reach here; a null arg
                // records 0 and anything else records 1.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
