package app.config7;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum MapsFeature implements f0_2 {
    UNKNOWN(0),
    LOCAL_STREAM(1),
    RIDDLER(2),
    MAPS_ACTIVITIES_TIMELINE(3),
    DEPRECATED_TILE(4),
    SEARCH(5),
    START_PAGE(6),
    PLACE_DETAILS(7),
    DIRECTIONS(8);

    public final int code;

    MapsFeature(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
