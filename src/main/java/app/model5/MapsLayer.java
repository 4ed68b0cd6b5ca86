package app.model5;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * A custom map layer the map options show (app.maps.util2.NavigationHelpers.buildMapOptions): its
 * layer id (bit 1 of bitField0; the My Maps layer id, bit 2, waits out with its reader NavigationHelpersKinds) and its other properties as
 * key/value pairs (layers.JsonObject2). (Not app.model5.Address, another message of the same first
 * name in the tree.)
 */
public final class MapsLayer extends b0_2 implements h1_2 {
    public static final MapsLayer defaultInstance;
    private static volatile m1_2 parser;
    public int bitField0;
    public String layerId = "";
    public s0 properties = p1_2.e;

    static {
        MapsLayer instance = new MapsLayer();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(MapsLayer.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new MapsLayer();
            case 4:
                return new MapsLayerBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    synchronized (MapsLayer.class) {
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
