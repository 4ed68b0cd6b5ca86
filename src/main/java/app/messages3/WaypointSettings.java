/*
 * Declares a message that extends the map-options store. A static block builds the default
 * instance, registers it with b0_2 and then defines the extension on RouteStore; bo answers
 * numbered requests with that instance, a fresh instance, a builder or a shared parser made
 * lazily.
 */
package app.messages3;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import store.RouteStore;

/** The style settings carried on the map-options store: the waypoint the style is drawn for (bit 1 of bitField0). (Not app.messages3.SettingsMessage, another message.) */
public final class WaypointSettings extends b0_2 implements h1_2 {
    public static final WaypointSettings defaultInstance;
    /**
     * This message as an extension of the map-options store (store.RouteStore). The field number
     * is not given by the tree (assumed 8).
     */
    public static final a0_2 settings;
    /**
     * Volatile so that the parser written under the lock in bo is seen fully built by threads that
     * read it without the lock.
     */
    private static volatile m1_2 parser;
    public int bitField0;
    public styles.Waypoint waypoint;

    static {
        WaypointSettings instance = new WaypointSettings();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(WaypointSettings.class, instance);
        // Runs last because it takes the instance, already assigned and registered, as two of its
        // arguments.
        settings = b0_2.C(RouteStore.defaultInstance, instance, instance, null, 8, k2_2.MESSAGE);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Requests are numbered from 1, so method 7 lands on case 6 (the parser); method 2 has no
        // case and, like any unknown number, gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new WaypointSettings();
            case 4:
                return new WaypointSettingsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    // Rechecked inside the lock so that two threads racing past the first null
                    // test still create only one w_2.
                    synchronized (WaypointSettings.class) {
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
