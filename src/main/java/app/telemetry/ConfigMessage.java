/*
 * Message on the b0_2 base with a nested CounterMessage, a long timeoutMillis and presence bits,
 * plus its nested Builder. The static block creates one instance, publishes it as both
 * defaultInstance and DEFAULT_INSTANCE, calls p$1 on it, and stores it in b0_2.aC under
 * ConfigMessage.class. bo answers method 1 with the constant byte 1. Methods 3 to 7 get a q1_2
 * over DEFAULT_INSTANCE, a new instance, a Builder, the default instance and parserFor's result.
 * Other numbers get null.
 */
package app.telemetry;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A timed location report: a position and its time. */
public final class ConfigMessage extends b0_2 implements h1_2 {
    /**
     * Refers to the same object as DEFAULT_INSTANCE. Both names are assigned once, from the single
     * instance created in the static block.
     */
    public static final ConfigMessage defaultInstance;
    public static final ConfigMessage DEFAULT_INSTANCE;
    /** Presence bits: 4 marks timeoutMillis as set. */
    public int bitField0;
    /** The position this message reports. */
    public CounterMessage counters;
    /** Time of the message in epoch milliseconds. */
    public long timeoutMillis;

    static {
        ConfigMessage instance = new ConfigMessage();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(ConfigMessage.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConfigMessage();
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

    /** Builder of {@link ConfigMessage}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
