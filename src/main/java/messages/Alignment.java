package messages;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum Alignment implements f0_2 {
    CENTER_RIGHT_TO_CENTER_LEFT(0),
    CENTER_LEFT_TO_CENTER_RIGHT(1);

    public final int code;

    Alignment(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
