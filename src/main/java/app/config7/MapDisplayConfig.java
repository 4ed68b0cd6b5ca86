/*
 * Holds map display switches and answers the base type's operation codes in bo. The switches are
 * five booleans that start false, plus two numeric presets, maxZoom 75 and zoomBias 25.0f. The
 * default instance, created in the static block, backs the q1_2 object, the MessageWrapperA
 * builder and the parser, which is built once and then reused.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MapDisplayConfig extends b0_2 implements h1_2 {
    public static final MapDisplayConfig DEFAULT_INSTANCE;
    private static volatile m1_2 parser;
    private int bitField0;
    public boolean showBuildings;
    public boolean showLabels;
    public boolean showTerrain;
    public boolean showTraffic;
    public boolean showTransit;
    public int maxZoom = 75;
    public float zoomBias = 25.0f;

    @Override
    public final Object bo(int method, b0_2 factory) {
        // Code 1 returns 1, and code 3 gives q1_2 an eight-entry array. Codes 4 to 7 give a new
        // instance, a builder, the default instance and the parser. Any other code raises a
        // NullPointerException via throw null.
        int i = method - 1;
        if (i == 0) {
            return Byte.valueOf(((byte) 1));
        }
        if (i == 2) {
            Object[] objArr = {"", "", "", "", "", "", "", ""};
            MapDisplayConfig defaultInstance = DEFAULT_INSTANCE;
            return new q1_2(defaultInstance, "", objArr);
        } else {
            if (i == 3) {
                return new MapDisplayConfig();
            }
            if (i == 4) {
                return new MessageWrapperA(DEFAULT_INSTANCE);
            }
            if (i == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i == 6) {
                m1_2 parser2 = parser;
                // Only the first caller to find the field null under the lock creates the w_2; the
                // rest reuse it.
                if (parser2 == null) {
                    synchronized (MapDisplayConfig.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            throw null;
        }
    }

    static {
        MapDisplayConfig mapDisplayConfig = new MapDisplayConfig();
        DEFAULT_INSTANCE = mapDisplayConfig;
        mapDisplayConfig.p$1();
        b0_2.aC.put(MapDisplayConfig.class, mapDisplayConfig);
    }
}
