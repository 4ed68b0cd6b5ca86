/*
 * Declares a message with an index, a NameListMessage, a step count, start and end times, a
 * RouteStep, and three ints that the constructor sets to -1. Its bo method uses the shared code
 * scheme and gives out an ArrivalBuilder for code 5. For code 7 it returns the cached w_2 after
 * the locked block rather than from inside it, with the same result.
 */
package app.proto10;

import app.proto7.NameListMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteLeg extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final RouteLeg DEFAULT_INSTANCE = new RouteLeg();
    public int legIndex;
    public NameListMessage source;
    public int stepCount;
    public int startTime;
    public int endTime;
    public RouteStep geometry;
    private byte memoizedIsInitialized = 2;
    public int distance;
    public int duration;
    public int speed;

    static {
        DEFAULT_INSTANCE.p$1();
        aC.put(RouteLeg.class, DEFAULT_INSTANCE);
    }

    /**
     * distance, duration and speed start at -1 instead of Java's 0. Because DEFAULT_INSTANCE is
     * built by this constructor, it carries -1 in these fields too.
     */
    public RouteLeg() {
        this.distance = -1;
        this.duration = -1;
        this.speed = -1;
    }

    @Override
    public final Object bo(int operation, b0_2 arg) {
        switch (operation - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                java.lang.Object[] objects = new java.lang.Object[]{"", "", "", "", "", "", "", "", ""};
                return new q1_2(DEFAULT_INSTANCE,
                        "", objects);
            case 3:
                return new RouteLeg();
            case 4:
                return new ArrivalBuilder(RouteLeg.DEFAULT_INSTANCE);
            case 5:
                return RouteLeg.DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once. If it is null, the lock is taken and PARSER is read again,
                // so only the first thread creates the w_2, and every caller falls through to the
                // single return.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RouteLeg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case 1:
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
