/*
 * Message with two public int fields, width and height, whose bo answers numbered operations with
 * a fixed initialization byte of 1, new instances, a MapStyleSizeBuilder, the default instance or
 * a lazily built parser. Operation 3's q1_2 carries StyleFlags.VERIFIER in its object array. The
 * static block prepares and registers the default instance; both ints stay at Java's default of 0
 * until set.
 */
package app.proto7;

import app.style.StyleFlags;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MapStyleSize extends b0_2 implements h1_2 {
    public static final MapStyleSize DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public int width;
    public int height;

    @Override
    public final Object bo(final int methodToInvoke, final b0_2 o) {
        // Operation numbers start at 1.
        switch (methodToInvoke - 1) {
            case 0:
                // No memoized state here: operation 1 reports 1 for every instance.
                return (byte) 1;
            case 2:
                return new q1_2(MapStyleSize.DEFAULT_INSTANCE, "", new Object[] { "", "", StyleFlags.VERIFIER });
            case 3:
                return new MapStyleSize();
            case 4:
                return new MapStyleSizeBuilder(MapStyleSize.DEFAULT_INSTANCE);
            case 5:
                return MapStyleSize.DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = MapStyleSize.PARSER;
                if (liteParser == null) {
                    synchronized (MapStyleSize.class) {
                        liteParser = MapStyleSize.PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(MapStyleSize.DEFAULT_INSTANCE);
                            MapStyleSize.PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            // Operation 2, or any number outside 1 to 7, throws NullPointerException through throw
            // null.
            default:
                throw null;
        }
    }

    static {
        (DEFAULT_INSTANCE = new MapStyleSize()).p$1();
        b0_2.aC.put(MapStyleSize.class, MapStyleSize.DEFAULT_INSTANCE);
    }
}
