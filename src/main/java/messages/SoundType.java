package messages;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum SoundType implements f0_2 {
    DEFAULT_NONE(0),
    DING_DAH(1),
    DING_DEE(2),
    DING_DONG(3),
    DRING_DRING(4),
    TAH_LAH_LAH(5),
    TOO_LOO(6);

    public final int code;

    SoundType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }

    /** The value with this wire number, or null when the number is unknown. */
    public static SoundType forNumber(int number) {
        for (SoundType value : values()) {
            if (value.code == number) {
                return value;
            }
        }
        return null;
    }
}
