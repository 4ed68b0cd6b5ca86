package app.messages5;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Kinds of overlay tiles that an overlay request asks for. */
public enum Mode implements f0_2 {
    // Numbers of the tile types TileType numbers; the explore and event kinds, which it lacks, are assumed after them.
    EVCS(10),
    GMM_BASEMAP_PHOTOS(13),
    GMM_INDOOR(19),
    GMM_SPOTLIT(20),
    GMM_EXPLORE_PLAY(24),
    GMM_EXPLORE_SHOP(25),
    GMM_EXPLORE_SERVICES(26),
    GMM_MAJOR_EVENT(27);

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
