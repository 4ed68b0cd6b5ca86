package app.messages4;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum RequestHandle implements f0_2 {
    SCREEN_SPACE_FLOAT(0),
    WORLD_ENCODING_LAT_LNG_E7(1),
    WORLD_ENCODING_LAT_LNG_DOUBLE(2),
    WORLD_ENCODING_UNKNOWN(3);

    public final int code;

    RequestHandle(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }

    /** The value with this wire number, or null when the number is unknown. */
    public static RequestHandle forNumber(int number) {
        for (RequestHandle value : values()) {
            if (value.code == number) {
                return value;
            }
        }
        return null;
    }
}
