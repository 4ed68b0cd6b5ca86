/*
 * Keeps one default MapOptionsProto, registers it with the base message class and makes it a
 * message extension of the route store with field number 1. The bo method answers the base class's
 * numbered requests: a byte 1, a q1_2 made from the default, a new instance, a builder, the
 * default itself, or a parser made on first request and then shared.
 */
package mapoptions;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import store.RouteStore;

/** The map options carried on the map-options store (copied whole into the map options). */
public final class MapOptionsProto extends b0_2 implements h1_2 {
    public static final MapOptionsProto defaultInstance;
    /**
     * This message as an extension of the map-options store (store.RouteStore). The field number
     * is not given by the tree (assumed 1).
     */
    public static final a0_2 mapOptions;
    /**
     * Volatile so a thread that reads it outside the lock sees a parser another thread fully
     * published.
     */
    private static volatile m1_2 parser;

    static {
        MapOptionsProto instance = new MapOptionsProto();
        defaultInstance = instance;
        instance.p$1();
        // The default is registered under its class before C takes it, twice, as the extension's
        // message defaults.
        b0_2.aC.put(MapOptionsProto.class, instance);
        mapOptions = b0_2.C(RouteStore.defaultInstance, instance, instance, null, 1, k2_2.MESSAGE);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Shifted by one: request 1 reaches case 0 and request 7 reaches case 6; request 2 and any
        // number without a case give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new MapOptionsProto();
            case 4:
                return new MapOptionsProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    // Read again under the class lock so two racing threads build only one parser.
                    synchronized (MapOptionsProto.class) {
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
