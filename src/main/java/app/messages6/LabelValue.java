package app.messages6;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum LabelValue implements f0_2 {
    UNKNOWN_CAMERA_TYPE(0),
    CAMERA_2D_HEADING_UP(1),
    CAMERA_2D_NORTH_UP(2),
    CAMERA_3D(3);

    public final int value;

    LabelValue(int code) {
        this.value = code;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
