/*
 * Defines a large message type on y_2. Its fields cover numeric settings, an int tag list, three
 * WaypointList slots, Settings2 and RouteTiming references, a PingRequest, four s0 lists, and a
 * modeValue object alongside an int mode. The class initializer builds one default instance and
 * registers it in b0_2.aC. bo returns, by op code, the memoized initialization byte, a q1_2
 * describing the fields, a new instance, a RouteOptionsBuilder, the default instance or the shared
 * parser. Unmatched codes record 0 or 1 in the initialization byte.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class RouteRequest2 extends y_2
        implements h1_2 {
    public static final RouteRequest2 defaultInstance;
    private static volatile m1_2 parser;
    public int bitField0;
    public Object modeValue;
    public Node2 detail;
    public int priority;
    /** The label's tier among labels of one priority (LabelComparator places lower tiers first). */
    public int tier;
    public int quality;
    public int width;
    public int level;
    public int index;
    public int count;
    public int flags;
    public j0_2 tags = c0_2.e;
    /**
     * These defaults are non-zero: interval starts at 9, and timeoutMs and deadline at -1. Because
     * they are field initializers, the default instance carries the same values.
     */
    public int interval = 9;
    public int timeoutMs = -1;
    public long deadline = -1;
    public WaypointList origin = null;
    public WaypointList destination = null;
    public Settings2 filter = null;
    public RouteTiming polyline = null;
    public Settings2 options = null; // every reader reads and builds this field as Settings2
    public PingRequest meta;
    public int height; // bit 0x80, RouteResultFactory's key index
    public WaypointList waypoints; // bit 1
    public int depth; // bit 0x100
    /**
     * All four lists start as the one object held in p1_2.e, so every fresh instance shares it
     * until the field is reassigned.
     */
    public s0 ids = p1_2.e;
    public s0 names = p1_2.e;
    public s0 values = p1_2.e;
    public s0 steps = p1_2.e;
    public int mode = 0;
    /**
     * Stays 2 until an unmatched bo op stores 0 (for a null message) or 1; op 0 returns the
     * current value.
     */
    private byte memoizedIsInitialized = 2;

    static {
        RouteRequest2 defaultInstance2 = new RouteRequest2();
        defaultInstance = defaultInstance2;
        defaultInstance2.p$1();
        b0_2.aC.put(RouteRequest2.class, defaultInstance);
    }

    public RouteRequest2() {
    }

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int i, b0_2 generatedMessage) {
        int op = i - 1;
        if (op == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (op != 2) {
            if (op != 3) {
                if (op == 4) {
                    return new RouteOptionsBuilder(defaultInstance);
                }
                if (op == 5) {
                    return defaultInstance;
                }
                if (op != 6) {
                    // Example: bo(8, x) gives op 7, which has no branch, so the byte becomes 1 for
                    // a non-null x and the call returns null.
                    this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : 1;
                    return null;
                }
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (RouteRequest2.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
            }
            return new RouteRequest2();
        } else {
            // The array mixes string entries with EnumVerifiers.ROUTE_REQUEST and the classes of
            // CoordinateMessage, RouteProgress, FillStyle, Request2, EmptyMessage3 and
            // FloorAdapter. It is rebuilt on every op-2 call.
            return new q1_2(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", EnumVerifiers.ROUTE_REQUEST, "", "", "", "", "", "", "", "", "", CoordinateMessage.class, "", RouteProgress.class, "", FillStyle.class, "", Request2.class, "", "", EmptyMessage3.class, FloorAdapter.class, ""});
        }
    }
}
