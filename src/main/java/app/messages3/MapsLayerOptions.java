package app.messages3;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import store.RouteStore;

/** The custom map layer carried on the map-options store: its id and its labels (id/description pairs; the label "mymapslayerid" names the My Maps layer). (Not app.messages3.ListMessage, another message.) */
public final class MapsLayerOptions extends b0_2 implements h1_2 {
    public static final MapsLayerOptions defaultInstance;
    /**
     * This message as an extension of the map-options store (store.RouteStore). The field number
     * is not given by the tree (assumed 7).
     */
    public static final a0_2 list;
    private static volatile m1_2 parser;
    public String id = "";
    /** app.messages5.Label entries. */
    public com.google.android.libraries.navigation.internal.proto.s0 labels = com.google.android.libraries.navigation.internal.proto.p1_2.e;

    static {
        MapsLayerOptions instance = new MapsLayerOptions();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(MapsLayerOptions.class, instance);
        list = b0_2.C(RouteStore.defaultInstance, instance, instance, null, 7, k2_2.MESSAGE);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new MapsLayerOptions();
            case 4:
                return new MapsLayerOptionsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    synchronized (MapsLayerOptions.class) {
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
