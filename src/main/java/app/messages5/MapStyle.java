package app.messages5;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum MapStyle implements f0_2 {
    ROADMAP(0),
    ROADMAP_DARK(1),
    NAVIGATION(2),
    NAVIGATION_LOW_LIGHT(3),
    ROADMAP_SATELLITE(4),
    TERRAIN_VECTOR_CLIENT(5),
    TERRAIN_VECTOR_CLIENT_DARK(6),
    TRANSIT_FOCUSED(7),
    TRANSIT_FOCUSED_DARK(8);

    public final int code;

    MapStyle(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
