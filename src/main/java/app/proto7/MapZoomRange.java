/*
 * Message with two public int fields, minZoom and maxZoom, whose bo returns a fixed initialization
 * byte, a q1_2 carrying ZoomVerifiers.VERIFIER, new instances, a MapStyleBytesBuilder, the default
 * instance or a lazily created parser. The static block assigns, prepares and registers the
 * default instance those operations use.
 */
package app.proto7;

import app.zoom.ZoomVerifiers;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MapZoomRange extends b0_2 implements h1_2 {
    public static final MapZoomRange DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    /**
     * Both start at Java's default of 0, in new instances and in the default instance alike.
     */
    public int minZoom;
    public int maxZoom;

    @Override
    public final Object bo(final int methodToInvoke, final b0_2 o) {
        // Operation numbers start at 1.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new MapZoomRange();
            case 4:
                // Wraps the default instance in MapStyleBytesBuilder, which only forwards it to
                // the v_2 constructor.
                return new MapStyleBytesBuilder(MapZoomRange.DEFAULT_INSTANCE);
            case 2:
                return new q1_2(MapZoomRange.DEFAULT_INSTANCE, "", new Object[] { "", "", ZoomVerifiers.VERIFIER });
            case 5:
                return MapZoomRange.DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = MapZoomRange.PARSER;
                if (liteParser == null) {
                    synchronized (MapZoomRange.class) {
                        liteParser = MapZoomRange.PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(MapZoomRange.DEFAULT_INSTANCE);
                            MapZoomRange.PARSER = liteParser;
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
        (DEFAULT_INSTANCE = new MapZoomRange()).p$1();
        b0_2.aC.put(MapZoomRange.class, MapZoomRange.DEFAULT_INSTANCE);
    }
}
