/*
 * Defines a b0_2 subtype carrying integer sizes, a presence field and a nested TileSettings, with
 * one default instance created, passed through p$1 and stored in b0_2.aC when the class loads. bo
 * returns, by integer code, a fixed init byte of 1, a new instance, a q1_2 over the default
 * instance, a MapWrapper, the default instance or the w_2 kept in parser.
 */
package navigation.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class MapSettings extends b0_2 implements h1_2 {
    public int presentFields; // presence bits that app/mapview2/MapViewHost sets and reads
    /**
     * Nothing here assigns origin, so it is null on every new instance, the default one included.
     */
    public TileSettings origin;
    private static volatile m1_2 parser;
    public int height;
    public int width;
    public static final MapSettings defaultInstance;
    public int depth;

    @Override
    public Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new MapSettings();
            case 2: {
                // Five entries, the last being FieldTags.mapVerifier; q1_2 receives the array in
                // this order.
                Object[] fields = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        FieldTags.mapVerifier
                };
                return new q1_2(defaultInstance,
                        "",
                        fields);
            }
            case 4:
                return new MapWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 p = parser;
                if (p == null) {
                    synchronized (MapSettings.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
        throw null;
    }

    static {
        defaultInstance = new MapSettings();
        defaultInstance.p$1();
        b0_2.aC.put(MapSettings.class, defaultInstance);
    }
}
