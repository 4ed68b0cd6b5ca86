/*
 * Defines a message type whose only instance state is the enabledState byte; it connects to the
 * runtime through bo. The static block calls p$1 on DEFAULT_INSTANCE and registers it in b0_2.aC.
 * bo can return a q1_2 with a null table, a new instance, a ListMessageWrapper, the default
 * instance or a cached w_2. Like AppSettings, it records a byte for unmatched codes instead of
 * throwing.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import protos.ListMessageWrapper;

public final class EnabledFlagB extends b0_2 implements h1_2 {

    public static final EnabledFlagB DEFAULT_INSTANCE = new EnabledFlagB();
    private static volatile m1_2 cachedParser;
    /**
     * Starts at 2; code 1 returns it, and the path after the switch replaces it with 0 or 1.
     */
    private byte enabledState = 2;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(EnabledFlagB.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(
            int dynamicMethod, b0_2 other) {

        m1_2 defaultInstance = null;

        // Method codes of the message runtime, offset by one.
        switch (dynamicMethod - 1) {
            case 0:
                return enabledState;

            case 2:
                return new q1_2(
                        DEFAULT_INSTANCE,
                        "",
                        null
                );

            case 3:
                return new EnabledFlagB();

            case 4:
                return new ListMessageWrapper(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // The class lock is taken only while no w_2 is cached, and the check is repeated
                // inside it so only one gets created.
                if ((defaultInstance = cachedParser) == null) {
                    synchronized (EnabledFlagB.class) {
                        if ((defaultInstance = cachedParser) == null) {
                            defaultInstance = new w_2(DEFAULT_INSTANCE);
                            cachedParser = defaultInstance;
                        }
                    }
                }

                return defaultInstance;

        }

        // With no default label, code 2 and every other unmatched code fall through to here,
        // storing 0 if other is null and 1 otherwise, then returning null.
        enabledState = other == null ? (byte) 0 : (byte) 1;

        return null;
    }
}
