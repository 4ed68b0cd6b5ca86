package app.proto13;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum PlateRestriction implements f0_2 {
    UNKNOWN_LICENSE_PLATE_RESTRICTION(0);

    public final int code;

    PlateRestriction(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }

    /** The value with this wire number, or null when the number is unknown. */
    public static PlateRestriction forNumber(int number) {
        for (PlateRestriction value : values()) {
            if (value.code == number) {
                return value;
            }
        }
        return null;
    }
}
