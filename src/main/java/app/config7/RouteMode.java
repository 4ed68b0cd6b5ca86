package app.config7;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum RouteMode implements f0_2 {
    DIRECTIONS(0);

    public final int code;

    RouteMode(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
