/*
 * Message type extending y_2 with int, long and nested-message fields plus a payload field. Its
 * nine-entry schema names RouteLeg.class as its only class, at index 2. In bo, mode 1 returns the
 * stored init flag and default modes store it. Higher modes build the schema, a new
 * LocationUpdate, a SpeedLimitBuilder, defaultInstance or the lazily created parser.
 */
package app.messages4;

import app.map.SpeedLimitBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class LocationUpdate extends y_2
{
    private static volatile m1_2 parser;
    public final static LocationUpdate defaultInstance;
    public int index;
    public Route2 origin;
    public int zoom;
    public int heading;
    public PingRequest bounds;
    public s0 payload = p1_2.e;
    /**
     * priority and timestamp start at -1 instead of Java's 0 default, on every instance including
     * defaultInstance.
     */
    public int priority = -1;
    public long timestamp = -1L;
    /** Presence bits (0x200: {@link #style} set) and the overlay feature's style (GlVectorTile reads its feature-style extension). */
    public int presenceBits;
    public PingRequest style;

    // Handles the generated-message operations selected by mode.
    @Override
    public final Object bo(int mode, b0_2 proto) {
        // default is listed first, but case order does not change matching: mode 1 still reaches
        // case 0 and mode 2 still reaches default.
        switch (mode - 1) {
            default:
                // A null proto stores 0, and any other value stores 1.
                this.initState = proto == null ? (byte) 0 : (byte) 1;
                return null;
            case 0:
                return this.initState;
            case 2:
                String location = "";
                // Entries are positional, so moving RouteLeg.class changes which entry of the
                // array q1_2 receives sits at index 2.
                Object[] schema = new Object[]{
                        location,
                        location,
                        RouteLeg.class,
                        location,
                        location,
                        location,
                        location,
                        location,
                        location
                };
                return new q1_2(defaultInstance, location, schema);
            case 3:
                return new LocationUpdate();
            case 4:
                return new SpeedLimitBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 p = parser;
                if (p == null) {
                    // The recheck under the lock assigns parser at most once, even when several
                    // threads first see null.
                    synchronized (LocationUpdate.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
    }

    /**
     * Starts at 2, which mode 1 returns until a default-mode call replaces it.
     */
    private byte initState = 2;

    static {
        defaultInstance = new LocationUpdate();

        // p$1() is called on defaultInstance before it is registered in b0_2.aC.
        defaultInstance.p$1();
        b0_2.aC.put(LocationUpdate.class, defaultInstance);
    }
}
