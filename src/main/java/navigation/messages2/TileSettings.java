/*
 * Defines a b0_2 subtype of integer settings plus a presence field, with one default instance
 * built, passed to p$1 and stored in b0_2.aC under TileSettings.class at class load. bo maps an
 * integer code to a fixed init byte of 1, a new instance, a q1_2 over the default instance, a
 * ZoomWrapper, the default instance or the lazily created w_2 in parser.
 */
package navigation.messages2;

import app.tiles.TileTags;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TileSettings extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public int presentFields; // presence bits that app/mapview2/MapViewHost sets and reads
    /**
     * None of the int fields has an initializer and the constructor sets none, so each starts at
     * 0.
     */
    public int batchSize;
    public int maxZoom;
    public int minZoom;
    public int timeoutMs;
    public static final TileSettings defaultInstance;
    public int tileSize;
    public int retryCount;

    @Override
    public Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new TileSettings();
            case 2: {
                // Seven entries with TileTags.verifier third, given to q1_2 in this order.
                Object[] fields = new Object[]{
                        "",
                        "",
                        TileTags.verifier,
                        "",
                        "",
                        "",
                        ""
                };
                return new q1_2(defaultInstance,
                        "",
                        fields);
            }
            case 4:
                return new ZoomWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 p = parser;
                if (p == null) {
                    synchronized (TileSettings.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
        // Codes without a case, for instance 2, raise a NullPointerException.
        throw null;
    }

    public TileSettings() {
        Object[] objs = p1_2.d;
    }

    static {
        defaultInstance = new TileSettings();
        defaultInstance.p$1();
        b0_2.aC.put(TileSettings.class, defaultInstance);
    }

}
