/*
 * Holds a name, a priority and a bit field, and answers numbered requests for the type through bo.
 * Code 1 gives the byte 1, code 3 a q1_2 over the default instance and a four-entry array, code 4
 * a new empty ConfigInfo, code 5 a VehicleBuilder, code 6 the default instance and code 7 one
 * shared parser. The static block builds and registers that default instance when the class loads,
 * before any of these requests can read it.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.model5.VehicleBuilder;

public final class ConfigInfo extends b0_2 implements h1_2 {
    public String name;
    public int priority;
    private int mode;
    public int bitField;

    public ConfigInfo() { this.name = ""; }

    @Override
    public final Object bo(int methodToInvoke, b0_2 other) {

        // Subtracting one maps code 1 to case 0 and code 7 to case 6; code 2 and any code outside
        // 1 to 7 reach the NullPointerException below.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] types = {"", "", "", ""};
                return new q1_2(defaultInstance, "", types);
            case 3:
                return new ConfigInfo();
            case 4:
                return new VehicleBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The unlocked check skips the lock once the parser exists; the re-read under the
                // class lock lets only the first of two racing threads create a w_2.
                if (parser == null) {
                    synchronized (ConfigInfo.class) {
                        m1_2 cached = parser;
                        if (cached == null) {
                            cached = new w_2(defaultInstance);
                            parser = cached;
                        }
                        return cached;
                    }
                }
                return parser;
        }
        throw new NullPointerException();
    }

    public static final ConfigInfo defaultInstance;
    private static volatile m1_2 parser;

    static {
        ConfigInfo instance = new ConfigInfo();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(ConfigInfo.class, instance);
    }

}
