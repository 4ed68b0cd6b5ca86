package app.map;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum Mode implements f0_2 {
    SATELLITE(0),
    THREE_DIMENSIONAL(1);

    public final int code;

    Mode(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
