/*
 * A message with no fields of its own that still answers the common bo request codes with its
 * default instance, new instances, a WrapperFactoryBuilder or a lazily cached parser. The static
 * block must finish before bo is called so that defaultInstance is set.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class FlagsConfig extends b0_2 implements h1_2 {
    public static final FlagsConfig defaultInstance;
    private static volatile m1_2 parser;

    static {
        FlagsConfig config = new FlagsConfig();
        defaultInstance = config;
        config.p$1();
        aC.put(FlagsConfig.class, config);
    }

    @Override
    public final Object bo(int p1, b0_2 p2) {
        switch (p1 - 1) {
            case 0: return Byte.valueOf((byte) 1);
            // Passes null as the third argument instead of an array; this class declares no
            // instance fields.
            case 2: return new q1_2(defaultInstance, "", null);
            case 3: return new FlagsConfig();
            case 4: return new WrapperFactoryBuilder(defaultInstance);
            case 5: return defaultInstance;
            case 6: {
                m1_2 ld = parser;
                if (ld == null) {
                    synchronized (FlagsConfig.class) {
                        ld = parser;
                        if (ld == null) {
                            ld = new w_2(defaultInstance);
                            parser = ld;
                        }
                    }
                }
                return ld;
            }
            default:
                // Code 2 and any code outside 1..7 raise a NullPointerException here.
                throw null;
        }
    }
}
