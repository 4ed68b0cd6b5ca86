/*
 * Message with two nested fields, a MapZoomRange named style and a MapStyleSize named options,
 * plus a public bit field. bo answers operation numbers 1 and 3 to 7, throws for the rest and uses
 * MapEmptyBuilder as its builder. The static block also builds DESCRIPTOR through b0_2.C from
 * ThresholdMessage.defaultInstance and this class's default instance, so that instance has to
 * exist before the call.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MapStyleSelector extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public int bitField0;
    /**
     * These fields are public, so other classes read and write them directly without going through
     * a builder.
     */
    public MapZoomRange style;
    public MapStyleSize options;

    public static final MapStyleSelector DEFAULT_INSTANCE;
    public static final a0_2 DESCRIPTOR;

    @Override
    public final Object bo(final int methodToInvoke, final b0_2 o) {
        // Operation numbers start at 1.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new MapStyleSelector();
            case 4:
                return new MapEmptyBuilder(MapStyleSelector.DEFAULT_INSTANCE);
            case 2:
                return new q1_2(MapStyleSelector.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            case 5:
                return MapStyleSelector.DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = MapStyleSelector.PARSER;
                if (liteParser == null) {
                    synchronized (MapStyleSelector.class) {
                        liteParser = MapStyleSelector.PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(MapStyleSelector.DEFAULT_INSTANCE);
                            MapStyleSelector.PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                // Operation 2 is not handled here and throws NullPointerException, like any number
                // outside 1 to 7.
                throw null;
        }
    }

    static {
        (DEFAULT_INSTANCE = new MapStyleSelector()).p$1();
        b0_2.aC.put(MapStyleSelector.class, MapStyleSelector.DEFAULT_INSTANCE);
        // Runs after DEFAULT_INSTANCE is assigned, since the instance is passed twice; moved above
        // that assignment, both arguments would read null.
        DESCRIPTOR = b0_2.C(ThresholdMessage.defaultInstance, MapStyleSelector.DEFAULT_INSTANCE, MapStyleSelector.DEFAULT_INSTANCE, null, 312, k2_2.MESSAGE);
    }
}
