/*
 * Message with a bit field and a MapStyleBytes field named items, answering numbered bo operations
 * with a fixed initialization byte, a q1_2 over the default instance, new instances, an
 * ExtendedBuilder, the default instance or a shared parser. Numbers outside 1 and 3 to 7 throw.
 * The static block assigns DEFAULT_INSTANCE before calling p$1 on it and registering it, so those
 * later steps receive the new object.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MapStyleFeature extends b0_2 implements h1_2 {
    public static final MapStyleFeature DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    private int bitField0;
    private MapStyleBytes items;

    public MapStyleFeature() {
        super();
        Object[] objects = p1_2.d;
    }

    @Override
    public final Object bo(final int methodToInvoke, final b0_2 o) {
        // Operation numbers start at 1.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(MapStyleFeature.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            case 3:
                return new MapStyleFeature();
            case 4:
                return new ExtendedBuilder(MapStyleFeature.DEFAULT_INSTANCE);
            case 5:
                // Returns the shared default instance, not a new one; operation 4 gives a fresh
                // instance.
                return MapStyleFeature.DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = MapStyleFeature.PARSER;
                if (liteParser == null) {
                    synchronized (MapStyleFeature.class) {
                        liteParser = MapStyleFeature.PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(MapStyleFeature.DEFAULT_INSTANCE);
                            MapStyleFeature.PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            // Operation 2, and any number below 1 or above 7, lands here.
            default:
                throw null;
        }
    }

    static {
        (DEFAULT_INSTANCE = new MapStyleFeature()).p$1();
        b0_2.aC.put(MapStyleFeature.class, MapStyleFeature.DEFAULT_INSTANCE);
    }
}
