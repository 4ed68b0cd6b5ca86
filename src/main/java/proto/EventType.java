package proto;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum EventType implements f0_2 {
    UNKNOWN_EVENT_TYPE(0),
    PREMIUM_MAP_LOAD(1);

    public final int code;

    EventType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }

    /** The value with this wire number, or null when the number is unknown. */
    public static EventType forNumber(int number) {
        for (EventType value : values()) {
            if (value.code == number) {
                return value;
            }
        }
        return null;
    }
}
