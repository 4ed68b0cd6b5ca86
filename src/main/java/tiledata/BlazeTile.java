package tiledata;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * One vector tile as the tile server sends it, deflate-compressed in the tile payload's data
 * (tileproto.TilePayload): the tile's format and version (cache.style.NetworkTileUnpacker reads
 * the version; model.da_2 decodes the tile from it), and its features ({@link BlazeFeature}).
 */
public final class BlazeTile extends b0_2 implements h1_2 {
    public static final BlazeTile defaultInstance_;
    public int format_;
    public int tileVersion_;
    public com.google.android.libraries.navigation.internal.proto.s0 features_ = com.google.android.libraries.navigation.internal.proto.p1_2.e;

    static {
        BlazeTile defaultInstance = new BlazeTile();
        defaultInstance_ = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(BlazeTile.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance_, "", null);
            case 3:
                return new BlazeTile();
            case 4:
                return new BlazeTileBuilder(defaultInstance_);
            case 5:
                return defaultInstance_;
            case 6:
                return parserFor(defaultInstance_);
            default:
                return null;
        }
    }
}
