/*
 * Message holding a public boolean isFlat, a j0_2 list of feature ids, an int variantValue and a
 * bit field. bo answers numbered operations; operation 3 builds a six-entry object array in which
 * entries 3 and 5 share MapVariantValidator.VARIANT_SDK, which accepts 0 to 9. Builders are
 * MapVariantListBuilder instances, whose addAllVariants appends MapVariant numbers to featureIds.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MapStyleVariantSet extends b0_2 implements h1_2 {
    public static final MapStyleVariantSet DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int bitField0;
    public boolean isFlat;
    public j0_2 featureIds;
    public int variantValue;

    public MapStyleVariantSet() {
        // Every new instance starts from the shared c0_2.e list; MapVariantListBuilder replaces it
        // with the result of b0_2.G before appending whenever the list's a2_2 field a reads false.
        this.featureIds = c0_2.e;
    }

    @Override
    public final Object bo(final int methodToInvoke, final b0_2 o) {
        // Operation numbers start at 1.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[6];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                // The chained assignment stores the same validator object at indexes 5 and 3, so
                // both slots check values with kind 0.
                objects[3] = objects[5] = MapVariantValidator.VARIANT_SDK;
                objects[4] = "";
                return new q1_2(MapStyleVariantSet.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MapStyleVariantSet();
            case 4:
                return new MapVariantListBuilder(MapStyleVariantSet.DEFAULT_INSTANCE);
            case 5:
                return MapStyleVariantSet.DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = MapStyleVariantSet.PARSER;
                if (liteParser == null) {
                    synchronized (MapStyleVariantSet.class) {
                        liteParser = MapStyleVariantSet.PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(MapStyleVariantSet.DEFAULT_INSTANCE);
                            MapStyleVariantSet.PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            // Operation 2 and numbers outside 1 to 7 throw NullPointerException.
            default:
                throw null;
        }
    }

    static {
        (DEFAULT_INSTANCE = new MapStyleVariantSet()).p$1();
        b0_2.aC.put(MapStyleVariantSet.class, MapStyleVariantSet.DEFAULT_INSTANCE);
    }
}
