package app.messages4;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum AlignmentMode implements f0_2 {
    CENTER_LEFT_TO_CENTER_RIGHT(0);

    public final int code;

    AlignmentMode(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }

    /** The value with this wire number, or null when the number is unknown. */
    public static AlignmentMode fromValue(int number) {
        for (AlignmentMode value : values()) {
            if (value.code == number) {
                return value;
            }
        }
        return null;
    }
}
