package app.settings;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import store.RouteStore;

/** The map settings carried on the map-options store (copied whole into the map options). */
public final class Settings2 extends b0_2 implements h1_2 {
    public static final Settings2 defaultInstance;
    /**
     * This message as an extension of the map-options store (store.RouteStore). The field number
     * is not given by the tree (assumed 2).
     */
    public static final a0_2 id;
    /**
     * Field 525000000 on app.protos.ToggleState, named only by proto.GeneratedRegistry (kind jf.c).
     * Its value type is not given by the tree (nothing else reads or writes it): kept as its bytes.
     */
    public static final a0_2 DESCRIPTOR;
    private static volatile m1_2 parser;

    static {
        Settings2 instance = new Settings2();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(Settings2.class, instance);
        id = b0_2.C(RouteStore.defaultInstance, instance, instance, null, 2, k2_2.MESSAGE);
        DESCRIPTOR = b0_2.C(app.protos.ToggleState.DEFAULT_INSTANCE,
                com.google.android.libraries.navigation.internal.proto.v2_2.b, null, null, 525000000, k2_2.BYTES);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new Settings2();
            case 4:
                return new Settings2Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    synchronized (Settings2.class) {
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
