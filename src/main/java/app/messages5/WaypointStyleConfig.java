/*
 * Holds a list of waypoint entries for a map style and answers the message runtime's requests
 * through bo, which switches on a method number. The static block builds the shared default
 * instance once and registers it by class. bo then hands that instance back, builds new instances
 * and builders from it, and lazily creates one parser that every caller shares.
 */
package app.messages5;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** The style configuration of the map options: the waypoints the style is drawn for. (Not app.messages5.StyleConfig, another message.) */
public final class WaypointStyleConfig extends b0_2 implements h1_2 {
    public static final WaypointStyleConfig defaultInstance;
    /**
     * Written once under the class lock and volatile, so a thread that reads it without locking
     * sees a fully built parser.
     */
    private static volatile m1_2 parser;
    /** styles.Waypoint entries. */
    public com.google.android.libraries.navigation.internal.proto.s0 waypoints = com.google.android.libraries.navigation.internal.proto.p1_2.e;

    /** Copies the waypoint list before a change when it is the shared immutable one. */
    public final void ensureWaypointsIsMutable() {
        // Every instance starts with the same static list, so it must be checked before any
        // change. When its flag is false, the field is replaced by a copy and the shared list
        // stays untouched.
        if (!((com.google.android.libraries.navigation.internal.proto.a2_2) waypoints).a) {
            waypoints = app.util.ProtoLists.mutableCopy(waypoints);
        }
    }

    static {
        WaypointStyleConfig instance = new WaypointStyleConfig();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(WaypointStyleConfig.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Method numbers shift down by one, so method 1 lands on case 0. Method 2, and any number
        // outside 1 to 7, falls to default and yields null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new WaypointStyleConfig();
            case 4:
                return new styles.StyleConfigBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The second read under the lock keeps two threads from each creating a parser.
                m1_2 result = parser;
                if (result == null) {
                    synchronized (WaypointStyleConfig.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
