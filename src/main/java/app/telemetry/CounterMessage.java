package app.telemetry;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A position in degrees times 1e7, with the presence bits of its two coordinates. */
public final class CounterMessage extends b0_2 implements h1_2 {
    public static final CounterMessage defaultInstance;
    public static final CounterMessage DEFAULT_INSTANCE;
    /** Presence bits: 1 marks limit, 2 marks offset as set. */
    public int count;
    /** Latitude in degrees times 1e7. */
    public int limit;
    /** Longitude in degrees times 1e7. */
    public int offset;

    static {
        CounterMessage instance = new CounterMessage();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(CounterMessage.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CounterMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link CounterMessage}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
