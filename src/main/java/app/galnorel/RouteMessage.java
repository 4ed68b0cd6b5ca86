/*
 * Message type holding a count, origin and destination settings, a timestamp and a label. One
 * default instance is created once and registered in b0_2.aC under this class. bo answers requests
 * by number i: 1 gives the memoized initialization byte, 3 a q1_2 over the default instance, 4 a
 * new empty instance, 5 a RootMessageBuilder, 6 the default instance and 7 the shared parser. Any
 * other number records whether obj was null and returns null.
 */
package app.galnorel;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.config7.DestinationOptions;
import app.config7.SessionConfig;

import app.proto14.RootMessageBuilder;

public final class RouteMessage extends b0_2 implements h1_2 {
    public static final RouteMessage defaultInstance;
    /**
     * Created lazily under the class lock with double-checked locking; volatile makes the
     * published parser visible to other threads.
     */
    private static volatile m1_2 parser;
    private int bitField;
    public int count;
    public SessionConfig origin;
    public DestinationOptions destination;
    public TimestampMessage timestamp;
    public String label = "";
    private byte memoizedIsInitialized = 2;

    static {
        RouteMessage rm = new RouteMessage();
        defaultInstance = rm;
        rm.p$1();
        b0_2.aC.put(RouteMessage.class, rm);
    }

    @Override
    public final Object bo(int i, b0_2 obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] chunks = {"", "", "", "", "", ""};
                RouteMessage dt = defaultInstance;
                return new q1_2(dt, "", chunks);
            case 3:
                return new RouteMessage();
            case 4:
                return new RootMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parserInstance = parser;
                if (parserInstance == null) {
                    synchronized (RouteMessage.class) {
                        parserInstance = parser;
                        if (parserInstance == null) {
                            parserInstance = new w_2(defaultInstance);
                            parser = parserInstance;
                        }
                    }
                }
                return parserInstance;
            default:
                // Stores 0 for a null obj and 1 for any other; the next call with i of 1 reports
                // this byte.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
