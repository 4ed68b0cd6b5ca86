/*
 * RouteStep holds a private ConfigProto maneuver, an ItemList location and a flags word, plus an
 * initialized byte that bo reads for index 0 and rewrites for any code without a case. Other codes
 * give the shared default instance, a lazily made w_2 parser, a fresh RouteStep, a
 * ReportingSettingsBuilder or a q1_2 over a three-entry array. The static block creates
 * defaultInstance, calls p$1 and stores it in b0_2.aC under RouteStep.class.
 */
package navigation.messages2;

import app.config7.ReportingSettingsBuilder;
import app.messages4.ItemList;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import protos.ConfigProto;

public final class RouteStep
extends b0_2
implements h1_2 {
    private static volatile m1_2 parser;
    public static final RouteStep defaultInstance;
    private ConfigProto maneuver;
    private int flags;
    private ItemList location;
    /**
     * Each instance has its own copy, starting at 2; a default-branch call on defaultInstance
     * changes what later index-0 calls on that same object return.
     */
    private byte initialized = 2;

    public RouteStep() {
        // Reads shared library constants; the values are not used.
        Object[] emptyArray = p1_2.d;
        u2_2 defaultValue = v2_2.b;
    }

    // Dispatches on the operation index (n - 1); unknown indices update the memoized init state.
    @Override
    public final Object bo(int n, b0_2 generatedMessage) {
        // Example: bo(0, m) gives index -1 and stores 1 because m is non-null, while bo(9, null)
        // gives index 8 and stores 0. Neither throws, unlike the messages here other than
        // NavStatus.
        switch (n - 1) {
            case 6: {
                m1_2 currentParser = RouteStep.parser;
                if (currentParser != null) return currentParser;
                Class<RouteStep> clazz = RouteStep.class;
                synchronized (clazz) {
                    currentParser = RouteStep.parser;
                    if (currentParser == null) {
                        currentParser = new w_2(RouteStep.defaultInstance);
                        RouteStep.parser = currentParser;
                    }
                }
                return currentParser;
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new ReportingSettingsBuilder(defaultInstance);
            }
            case 3: {
                return new RouteStep();
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                RouteStep instance = defaultInstance;
                return new q1_2(instance, "", objects);
            }
            case 0: {
                return this.initialized;
            }
            default: {
                // The second argument is checked only for null and then dropped, and the method
                // returns null.
                this.initialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    static {
        defaultInstance = new RouteStep();
        defaultInstance.p$1();
        b0_2.aC.put(RouteStep.class, defaultInstance);
    }
}
