/*
 * Message type with two int fields, platform and variant, both 0 by default, next to two bit-field
 * ints. bo answers the runtime's numbered requests on top of the shared default instance that the
 * static block builds and registers.
 */
package app.phenotype;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The device that experiment flags are synced for: its platform and variant; built with {@link DeviceInfoBuilder}.
 */
public final class DeviceInfo extends b0_2 implements h1_2 {
    public static final DeviceInfo DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser published by one thread in bo is seen fully built by the others.
     */
    private static volatile m1_2 PARSER;

    public int bitField0;
    public int bitField = 0;
    public int platform = 0;
    public int variant = 0;

    public DeviceInfo() {
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Request numbers are shifted down by one: 4 gives a new empty instance, 5 a
        // DeviceInfoBuilder, 6 the default and 7 the cached parser. Number 2 and any other
        // unlisted number hit throw null, a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new DeviceInfo();
            case 4:
                return new DeviceInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        DeviceInfo defaultInstance = new DeviceInfo();
        // Set before registration, so the branches of bo that read DEFAULT_INSTANCE never see
        // null.
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(DeviceInfo.class, defaultInstance);
    }
}
