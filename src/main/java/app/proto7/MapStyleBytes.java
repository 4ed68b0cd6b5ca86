/*
 * Message holding one e1_2 field, data, whose bo maps operation numbers to results. Operation 3's
 * q1_2 carries MapStyleConstants.DEFAULT_FIELD_INFO in its object array, and operation 7 hands out
 * one parser per class, built on first request. The static block creates the default instance,
 * prepares it with p$1 and registers it, and the other operations return or wrap that instance.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MapStyleBytes extends b0_2 implements h1_2 {
    public static final MapStyleBytes DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    private e1_2 data;

    public MapStyleBytes() {
        super();
        // Each new instance, the default one included, begins with e1_2.b as data.
        this.data = e1_2.b;
    }

    @Override
    public final Object bo(final int methodToInvoke, final b0_2 o) {
        // Operation numbers start at 1.
        switch (methodToInvoke - 1) {
            case 3:
                return new MapStyleBytes();
            case 4:
                return new ExtendedBuilder(MapStyleBytes.DEFAULT_INSTANCE);
            case 2:
                return new q1_2(MapStyleBytes.DEFAULT_INSTANCE, "", new Object[] { "", MapStyleConstants.DEFAULT_FIELD_INFO });
            case 5:
                return MapStyleBytes.DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = MapStyleBytes.PARSER;
                // Lazily builds the parser: the volatile read skips locking once PARSER is set,
                // and the re-check under the class lock keeps two first callers from each storing
                // a w_2.
                if (liteParser == null) {
                    synchronized (MapStyleBytes.class) {
                        liteParser = MapStyleBytes.PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(MapStyleBytes.DEFAULT_INSTANCE);
                            MapStyleBytes.PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }

    static {
        (DEFAULT_INSTANCE = new MapStyleBytes()).p$1();
        b0_2.aC.put(MapStyleBytes.class, MapStyleBytes.DEFAULT_INSTANCE);
    }
}
