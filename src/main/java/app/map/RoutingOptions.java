/*
 * Has no instance fields and always reports itself as initialized. bo returns 1 for code 1 and a
 * q1_2 with a null entry array for code 3. Codes 4 to 7 give a new instance, a LegacyBuilder, the
 * shared default and the PARSER built once. Any other code throws a NullPointerException.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RoutingOptions extends b0_2 implements h1_2 {
    public static final RoutingOptions DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    @Override
    public final Object bo(int op, b0_2 aux) {
        switch (op - 1) { // op is 1-based
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RoutingOptions();
            case 4:
                return new LegacyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Example: the first bo(7, x) finds PARSER null, takes the class lock, checks
                // again and stores a new w_2; each later call returns that object from the
                // unlocked read.
                m1_2 p = PARSER;
                if (p == null) {
                    synchronized (RoutingOptions.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new w_2(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
        }
    }

    static {
        RoutingOptions instance = new RoutingOptions();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(RoutingOptions.class, DEFAULT_INSTANCE);
    }
}
