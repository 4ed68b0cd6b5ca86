/*
 * Defines a b0_2 subclass carrying an int level and two booleans, enabled and muted, answering
 * numbered requests through bo. Request 3 yields a q1_2 built from a three-entry array, request 5
 * a VoiceCueBuilder wrapping the default instance, and request 7 a w_2 made once under the class
 * lock and cached in a volatile field.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SpeedLimit extends b0_2 implements h1_2 {

    @Override
    public final Object bo(int methodToInvoke, b0_2 visitor) {
        switch (methodToInvoke - 1) {
            case 0x00: return (byte) 0x01;
            case 0x02: {
                Object[] objects = {"", "", ""};
                return new q1_2(SpeedLimit.defaultInstance, "", objects);
            }
            case 0x03: return new SpeedLimit();
            case 0x04: return new VoiceCueBuilder(SpeedLimit.defaultInstance);
            case 0x05: return SpeedLimit.defaultInstance;
            case 0x06:
                // Lazily created parser, double-checked under the class lock
                m1_2 result = SpeedLimit.parser;
                if (result == null) {
                    synchronized (SpeedLimit.class) {
                        result = SpeedLimit.parser;
                        if (result == null) {
                            result = new w_2(SpeedLimit.defaultInstance);
                            SpeedLimit.parser = result;
                        }
                    }
                }
                return result;
            default: throw null;
        }
    }

    /**
     * Stays null until the first request 7; after that every call returns the same w_2.
     */
    private static volatile m1_2 parser;
    public int level;
    public boolean enabled;
    public boolean muted;

    /**
     * Declared after the instance fields, which has no effect on it; what matters is that it
     * precedes the static block, which uses it.
     */
    public static final SpeedLimit defaultInstance = new SpeedLimit();

    static {
        SpeedLimit.defaultInstance.p$1();
        b0_2.aC.put(SpeedLimit.class, SpeedLimit.defaultInstance);
    }
}
