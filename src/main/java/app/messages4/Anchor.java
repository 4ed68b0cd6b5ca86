package app.messages4;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum Anchor implements f0_2 {
    TOP(0),
    TOP_LEFT(1),
    TOP_RIGHT(2),
    BOTTOM(3),
    BOTTOM_LEFT(4),
    BOTTOM_RIGHT(5),
    LEFT(6),
    RIGHT(7),
    CENTER(8);

    public final int code;

    Anchor(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }

    /** The value with this wire number, or null when the number is unknown. */
    public static Anchor fromValue(int number) {
        for (Anchor value : values()) {
            if (value.code == number) {
                return value;
            }
        }
        return null;
    }
}
