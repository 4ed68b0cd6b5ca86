/*
 * Holds nine map layer switches and a presence word. It answers the base class's bo calls by
 * method number with the shared default instance, a new empty instance, a builder over the
 * default, or a parser for the default. The default is built and registered once, when the class
 * loads.
 */
package config4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** Map layer switches built from MapSettings: each boolean has its presence bit in bits, in declaration order. */
public final class GlyphRasterizer extends b0_2 implements h1_2 {
    public static final GlyphRasterizer DEFAULT_INSTANCE;
    public int bits;
    public boolean compassEnabled;
    public boolean trafficEnabled;
    public boolean indoorEnabled;
    public boolean buildingsEnabled;
    public boolean labelsEnabled;
    public boolean roadsEnabled;
    public boolean satelliteEnabled;
    public boolean terrainEnabled;
    public boolean bicyclingEnabled;

    static {
        // The default is assigned to DEFAULT_INSTANCE first, then p$1 runs on it, and then it is
        // put into b0_2.aC under this class.
        GlyphRasterizer defaultInstance = new GlyphRasterizer();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(GlyphRasterizer.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // The switch is on method minus one. Method 1 gives the byte 1 and method 6 gives
        // DEFAULT_INSTANCE. Method 2, or any method above 7, falls to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GlyphRasterizer();
            case 4:
                return new config4.GlyphRasterizerBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
