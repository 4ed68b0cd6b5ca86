/*
 * Defines a route configuration message that extends b0_2 and implements h1_2, holding float view
 * values, int route limits and modes, two j0_2 lists, two s0 fields and a flags word of presence
 * bits. Each fixed-value setter ORs one bit into flags and writes a constant into the matching
 * field, so the bit and the value change together. A static CenterEnumConverter sits beside the
 * shared default instance, and bo serves that instance, new instances, an IntListBuilder2 and a
 * lazily created parser.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.k0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteConfig extends b0_2 implements h1_2 {
    public static final RouteConfig defaultInstance = new RouteConfig();
    /**
     * Created during class loading after defaultInstance but before the static block, in textual
     * order.
     */
    public static final k0_2 converter = new CenterEnumConverter();
    private static volatile m1_2 parser;
    public float zoom;
    public int trafficModel;
    public s0 defaultBytes;
    public j0_2 waypointList;
    public float heading;
    public int maxSpeed;
    public j0_2 waypoints;
    public int legCount;
    public int minPoints;
    public float bearing;
    public int bufferSize;
    public int travelMode;
    public int avoidFlags;
    public int routeType;
    public int arrivalTime;
    public int departureTime;
    public boolean avoidHighways;
    public int flags;
    /** A style entry's lane waypoints (StyleEntryTable). */
    public com.google.android.libraries.navigation.internal.proto.s0 routeWaypoint = com.google.android.libraries.navigation.internal.proto.p1_2.e;
    public int stopCount;
    private byte memoizedIsInitialized = 2;
    public int detourLimit;

    public float tilt;
    // Presence-bit fields that CalloutSupplier sets (bits 0x200000 and 0x800000); no other
    // file names a float of this message under those bits.
    public float cornerRadiusStart;
    public float cornerRadiusEnd;

    static {
        defaultInstance.p$1();
        aC.put(RouteConfig.class, defaultInstance);
    }

    public RouteConfig() {
        // waypoints and waypointList end up referring to the same c0_2.e object, and defaultBytes
        // shares p1_2.e with the routeWaypoint initializer.
        c0_2 intArrayList = (c0_2) (waypoints = c0_2.e);
        // minPoints starts at 1; the other int fields start at 0.
        minPoints = 1;
        p1_2 objectArrayList = p1_2.e;
        defaultBytes = objectArrayList;
        waypointList = intArrayList;
    }

    // Dispatches on the generated-message operation code.
    @Override
    public final Object bo(int methodId, b0_2 arg) {
        switch (methodId - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // Twenty-four entries passed positionally to q1_2, with StrokeStyle.class at index
                // 7 and enum entries at indexes 14 and 18.
                Object[] info = {"", "", "", "", "", "", "", StrokeStyle.class, "", "", "", "", "", "", EnumKind.KIND_0, "", "", "", EnumKind.KIND_18, "", "", "", "", ""};
                RouteConfig defaultInstance2 = RouteConfig.defaultInstance;
                return new q1_2(defaultInstance2, "", info);
            case 3:
                return new RouteConfig();
            case 4:
                return new IntListBuilder2(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (RouteConfig.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            default:
                // Writes 0 for a null argument and 1 otherwise, overwriting the initial 2.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    /**
     * The setters below take no argument and write fixed values under the distinct bits 0x100,
     * 0x200, 0x400, 0x8000 and 0x20000, so their effects combine: setAvoidFlags then setMaxSpeed
     * on flags 0 gives 0x300.
     */
    public final void setAvoidFlags() {
        flags |= 0x100;
        avoidFlags = 1;
    }

    public final void setDetourLimit() {
        flags |= 0x400;
        detourLimit = 16;
    }

    public final void setMaxSpeed() {
        flags |= 0x200;
        maxSpeed = 1493172224;
    }

    public final void setAvoidHighways() {
        flags |= 0x20000;
        avoidHighways = true;
    }

    public final void setBufferSize() {
        flags |= 0x8000;
        bufferSize = 16;
    }
}
