/*
 * A message of nine int fields, a float, and two nested messages, Vehicle and SegmentProto;
 * LocationList's info array names this class. It has no constructor, so every field starts at its
 * Java default and the nested messages start at null. Its info array for request 3 holds twelve
 * entries and names no class or verifier. Like EmptyMessage and LocationList, it uses
 * ConfigBuilder as its builder.
 */
package app.proto11;

import app.proto10.ConfigBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteRequest extends b0_2 implements h1_2 {
    public static final RouteRequest DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int avoidFlags;
    public int bitField;
    public int heading;
    public int maxDistance;
    public int minDistance;
    public Vehicle origin;
    public int priority;
    public int routeCount;
    public float speedLimit;
    public int timeout;
    public SegmentProto waypoint;
    public int units;

    static {
        final RouteRequest defaultInstance;
        defaultInstance = new RouteRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RouteRequest.class, defaultInstance);
    }

    @Override
    public final Object bo(final int value, final b0_2 generatedMessage) {
        m1_2 parser;
        // value - 1 picks the branch: 1 gives the byte 1, 3 the q1_2, 4 a new RouteRequest, 5 a
        // ConfigBuilder, 6 the default instance, and 7 the parser. Request 2 and all other numbers
        // throw.
        switch (value - 1) {
            default: {
                throw null;
            }
            case 6: {
                parser = RouteRequest.PARSER;
                if (parser == null) {
                    synchronized (RouteRequest.class) {
                        m1_2 parser2;
                        parser = (parser2 = RouteRequest.PARSER);
                        if (parser2 == null) {
                            parser = (parser2 = new w_2(RouteRequest.DEFAULT_INSTANCE));
                            RouteRequest.PARSER = parser2;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            case 5: {
                return RouteRequest.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ConfigBuilder(RouteRequest.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RouteRequest();
            }
            case 2: {
                final Object[] objectMembers = { "", "", "", "", "", "", "", "", "", "", "", "" };
                final RouteRequest defaultInstance = RouteRequest.DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", objectMembers);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
