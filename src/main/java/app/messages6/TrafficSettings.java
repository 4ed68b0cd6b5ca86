/*
 * Defines a b0_2 subclass with an int speed and enabled and muted flags, whose bo method maps
 * request numbers to new TrafficSettings or ServiceMessageBuilder objects, a q1_2 with a null
 * object array, the shared default instance, or a single cached w_2. Class initialization builds
 * the default instance and registers it in b0_2.aC under TrafficSettings.class.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TrafficSettings extends b0_2 implements h1_2 {

    @Override
    public final Object bo(int methodToInvoke, b0_2 visitor) {
        // The cases skip 0x01, so request 2 falls to default along with 0, negatives and anything
        // above 7, and throws a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0x00: return (byte) 0x01;
            case 0x02: return new q1_2(TrafficSettings.defaultInstance, "", null);
            case 0x03: return new TrafficSettings();
            case 0x04: return new ServiceMessageBuilder(TrafficSettings.defaultInstance);
            case 0x05: return TrafficSettings.defaultInstance;
            case 0x06:
                // Lazily created parser, double-checked under the class lock
                m1_2 result = TrafficSettings.parser;
                if (result == null) {
                    synchronized (TrafficSettings.class) {
                        result = TrafficSettings.parser;
                        if (result == null) {
                            result = new w_2(TrafficSettings.defaultInstance);
                            TrafficSettings.parser = result;
                        }
                    }
                }
                return result;
            default: throw null;
        }
    }

    private static volatile m1_2 parser;
    public int speed;
    public boolean enabled;
    public boolean muted;

    public static final TrafficSettings defaultInstance = new TrafficSettings();

    static {
        TrafficSettings.defaultInstance.p$1();
        b0_2.aC.put(TrafficSettings.class, TrafficSettings.defaultInstance);
    }
}
