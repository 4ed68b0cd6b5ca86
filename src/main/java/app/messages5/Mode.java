package app.messages5;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Kinds of overlay tiles that an overlay request asks for. */
public enum Mode implements f0_2 {
    // Numbers of the tile types TileType numbers; the explore and event kinds, which it lacks, are assumed after them.
    // The base vector tiles (a held tile's drawable as a label entry, GlVectorTile.getDefault).
    GMM_VECTOR_BASE(1),
    EVCS(10),
    GMM_BASEMAP_PHOTOS(13),
    GMM_INDOOR(19),
    GMM_SPOTLIT(20),
    GMM_EXPLORE_PLAY(27),
    GMM_EXPLORE_SHOP(28),
    GMM_EXPLORE_SERVICES(29),
    GMM_MAJOR_EVENT(30),
    // The tile types that are the map's optional layers (dm.MapLayer.fromMode): an overlay of one switches its layer.
    GMM_SATELLITE(2),
    GMM_TERRAIN(3),
    GMM_BUILDING_3D(24),
    GMM_TRANSIT(25),
    GMM_VECTOR_BICYCLING_OVERLAY(26);

    public final int code;

    Mode(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }

    /** The wire number of this value. */
    public final int getNumber() {
        return this.code;
    }

    /** The value with this wire number, or null when the number is unknown. */
    public static Mode forNumber(int number) {
        for (Mode value : values()) {
            if (value.code == number) {
                return value;
            }
        }
        return null;
    }

    /** {@link #forNumber} under the name its callers give it. */
    public static Mode fromCode(int number) {
        return forNumber(number);
    }
}
