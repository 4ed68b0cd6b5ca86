/*
 * RouteSegment is a message type with private legCount, type and speed ints, six nested message
 * fields and a bitField0, plus a default instance built and registered when the class loads. Its
 * bo method manages a cached flag, builds a q1_2 from a ten-element array, and hands out new
 * instances and ConfigMessageBuilder builders. It also returns the default instance and a shared
 * w_2 parser. RouteSummary names this class in its own array.
 */
package app.config7;

import app.geometry.GeometryMessage;
import navigation.messages2.ProfileInfo;
import app.messages2.RouteStep;
import app.messages4.TrafficMessage;
import app.proto.core3.SettingsMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import brilevan.ConfigMessage;

public final class RouteSegment extends b0_2
        implements h1_2 {
    public static final RouteSegment defaultInstance;
    private static volatile m1_2 PARSER;
    private int bitField0;
    private int legCount;
    private int type;
    private int speed;
    private SettingsMessage origin;
    private ProfileInfo profile;
    /**
     * This ConfigMessage is imported from the brilevan package, not from app.messages4 like the
     * one NavOptions names.
     */
    private ConfigMessage config;
    private RouteStep steps;
    private TrafficMessage routeId;
    private GeometryMessage geometry;

    static {
        RouteSegment routeSegment = new RouteSegment();
        defaultInstance = routeSegment;
        routeSegment.p$1();
        aC.put(RouteSegment.class, routeSegment);
    }

    public RouteSegment() {
        Object[] emptyArray = p1_2.d;
        u2_2 emptyValue = v2_2.b;
    }

    /**
     * Starts at 2, so request i = 1 returns 2 until case 1 has stored 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    // Handles the runtime's requests for this message, selected by i - 1.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
            default:
                // Stores 0 for a null argument and 1 otherwise, then returns null; request i = 1
                // reads the stored byte back.
                memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Ten entries, all strings, so unlike NavOptions or RouteSummary this array names
                // no other class.
                Object[] objArray = {"", "", "", "", "", "", "", "", "", ""};
                RouteSegment routeSegment = defaultInstance;
                return new q1_2(routeSegment,
                        "",
                        objArray);
            case 3:
                return new RouteSegment();
            case 4:
                return new ConfigMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The first call builds one w_2 under the class lock. Later calls return it from
                // the volatile field without locking.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (RouteSegment.class) {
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
