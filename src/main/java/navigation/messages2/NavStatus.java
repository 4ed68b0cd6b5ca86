/*
 * NavStatus extends y_2 rather than b0_2 and keeps private display, guidance and route messages
 * plus flags, along with a per-instance byte initialized that bo both reads and writes. Its bo
 * returns the shared default instance, a lazily made w_2 parser, a fresh NavStatus, a
 * SpeedLimitBuilder or a q1_2 over a four-entry array, and any other code records whether its
 * second argument was null. The static block builds defaultInstance and registers it in b0_2.aC.
 */
package navigation.messages2;

import app.map.SpeedLimitBuilder;
import app.proto13.StatusMessage2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class NavStatus
extends y_2 {
    private static volatile m1_2 parser;
    public static final NavStatus defaultInstance;
    private ScheduleInfo display;
    private int flags;
    private SettingsConfig guidance;
    private StatusMessage2 route;
    /**
     * Starts at 2 in every instance; bo with index 0 returns it, and the default branch overwrites
     * it with 0 or 1.
     */
    private byte initialized = 2;

    public NavStatus() {
        // Reads shared library constants; the values are not used.
        Object[] emptyArray = p1_2.d;
        u2_2 defaultValue = v2_2.b;
    }

    // Dispatches on the operation index (n - 1); unknown indices update the memoized init state.
    @Override
    public final Object bo(int n, b0_2 generatedMessage) {
        // Example: bo(2, null) lands in the default branch and stores 0, after which bo(1, x)
        // returns 0; bo(Integer.MIN_VALUE, m) wraps n - 1 to Integer.MAX_VALUE and also reaches
        // the default branch.
        switch (n - 1) {
            case 6: {
                m1_2 currentParser = NavStatus.parser;
                if (currentParser != null) return currentParser;
                Class<NavStatus> clazz = NavStatus.class;
                synchronized (clazz) {
                    currentParser = NavStatus.parser;
                    if (currentParser == null) {
                        currentParser = new w_2(NavStatus.defaultInstance);
                        NavStatus.parser = currentParser;
                    }
                }
                return currentParser;
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new SpeedLimitBuilder(defaultInstance);
            }
            case 3: {
                return new NavStatus();
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", ""};
                NavStatus instance = defaultInstance;
                return new q1_2(instance, "", objects);
            }
            case 0: {
                return this.initialized;
            }
            default: {
                // Only null versus non-null matters here; the argument itself is not kept, and the
                // branch returns null instead of throwing.
                this.initialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    static {
        defaultInstance = new NavStatus();
        defaultInstance.p$1();
        b0_2.aC.put(NavStatus.class, defaultInstance);
    }
}
