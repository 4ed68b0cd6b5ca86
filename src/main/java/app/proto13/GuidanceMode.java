package app.proto13;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum GuidanceMode implements f0_2 {
    TURN_BY_TURN(0),
    TURN_BY_TURN_STEPS(1),
    SUMMARY(2),
    STEPS(3),
    DRAGGING(4),
    MIXED(5);

    public final int code;

    GuidanceMode(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
