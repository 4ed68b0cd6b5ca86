/*
 * Defines the layer settings message on the b0_2 base, plus an extension field that attaches it to
 * RouteStore's default instance. The static block builds, initializes and registers the single
 * default instance before it creates the extension. bo answers 1-based requests with that
 * instance, a new one, a builder or a lazily built parser.
 */
package layersettings;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import store.RouteStore;

/** The layer settings carried on the map-options store (copied whole into the map options). */
public final class LayerSettings extends b0_2 implements h1_2 {
    public static final LayerSettings defaultInstance;
    /**
     * This message as an extension of the map-options store (store.RouteStore). The field number
     * is not given by the tree (assumed 5).
     */
    public static final a0_2 extension;
    private static volatile m1_2 parser;

    static {
        LayerSettings instance = new LayerSettings();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(LayerSettings.class, instance);
        // This must come after the instance is created, since b0_2.C receives it twice, and the
        // extension hangs off RouteStore.defaultInstance.
        extension = b0_2.C(RouteStore.defaultInstance, instance, instance, null, 5, k2_2.MESSAGE);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Method 2 and any number past 7 return null through default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Passes null where JsonObject2 passes an object array.
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new LayerSettings();
            case 4:
                return new LayerSettingsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The volatile read skips the lock once the parser exists, and the recheck inside
                // the lock stops racing callers from building two.
                m1_2 result = parser;
                if (result == null) {
                    synchronized (LayerSettings.class) {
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
