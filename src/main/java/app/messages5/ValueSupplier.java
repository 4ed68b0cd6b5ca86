package app.messages5;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Map styles that a map variant is drawn with. */
public enum ValueSupplier implements f0_2 {
    // Numbers assumed: the ordinals of the map variants that MapStyleRegistry maps to each style.
    UNKNOWN(0),
    ROADMAP(1),
    ROADMAP_DARK(2),
    NAVIGATION(3),
    NAVIGATION_LOW_LIGHT(4),
    ROADMAP_SATELLITE(7),
    TERRAIN_VECTOR_CLIENT(10),
    TERRAIN_VECTOR_CLIENT_DARK(11),
    TRANSIT_FOCUSED(12),
    TRANSIT_FOCUSED_DARK(13);

    public final int code;

    ValueSupplier(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }

    /** The wire number of this value. */
    public final int getNumber() {
        return this.code;
    }

    /** The value with this wire number, or null when the number is unknown. */
    public static ValueSupplier forNumber(int number) {
        for (ValueSupplier value : values()) {
            if (value.code == number) {
                return value;
            }
        }
        return null;
    }
}
