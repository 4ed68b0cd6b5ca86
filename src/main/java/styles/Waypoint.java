/*
 * Declares a message type with one default instance, registered in b0_2.aC when the class loads.
 * Generic operations are answered through bo by method code.
 */
package styles;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** A waypoint of a map style configuration (app.messages5.WaypointStyleConfig); its fields are not read by the tree. */
public final class Waypoint extends b0_2 implements h1_2 {
    public static final Waypoint defaultInstance;
    private static volatile m1_2 parser;

    static {
        Waypoint instance = new Waypoint();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(Waypoint.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // The code is shifted down by one, so bo(7, x) reaches case 6 and returns the shared
        // parser; code 2 and unlisted codes give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new Waypoint();
            case 4:
                return new WaypointBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 result = parser;
                // The parser is created at most once: a second check under the class lock stops
                // two first callers from each making one, and the volatile field makes the result
                // visible to other threads.
                if (result == null) {
                    synchronized (Waypoint.class) {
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
