package app.config7;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum PixelSize implements f0_2 {
    PIXEL_15(0);

    public final int code;

    PixelSize(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }

    /** The value with this wire number, or null when the number is unknown. */
    public static PixelSize fromNumber(int number) {
        for (PixelSize value : values()) {
            if (value.code == number) {
                return value;
            }
        }
        return null;
    }
}
