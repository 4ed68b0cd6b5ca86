/*
 * RouteEndpoints pairs two LatLng values, origin and destination, with a private flags word. Its
 * bo returns the shared default instance, a lazily made w_2 parser, a fresh instance, a
 * ReportingSettingsBuilder or a q1_2 over a three-entry array. The static block builds
 * defaultInstance, runs p$1 and registers it in b0_2.aC, and DEFAULT_INSTANCE then exposes the
 * same object under a second name.
 */
package navigation.messages2;

import app.config7.ReportingSettingsBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteEndpoints
extends b0_2
implements h1_2 {
    private static volatile m1_2 parser;
    public static final RouteEndpoints defaultInstance;
    public LatLng origin;
    public LatLng destination;
    private int flags;

    /**
     * origin and destination are left null by this constructor, on defaultInstance as well as on
     * fresh instances from bo.
     */
    public RouteEndpoints() {
    }

    // Dispatches on the operation index (n - 1); unknown indices throw.
    @Override
    public final Object bo(int n, b0_2 generatedMessage) {
        switch (n - 1) {
            case 6: {
                m1_2 currentParser = RouteEndpoints.parser;
                if (currentParser != null) return currentParser;
                Class<RouteEndpoints> clazz = RouteEndpoints.class;
                synchronized (clazz) {
                    currentParser = RouteEndpoints.parser;
                    if (currentParser == null) {
                        currentParser = new w_2(RouteEndpoints.defaultInstance);
                        RouteEndpoints.parser = currentParser;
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
                return new RouteEndpoints();
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                // The array and q1_2 are made anew on each call with index 2, whereas the parser
                // from index 6 is built once and reused.
                RouteEndpoints instance = defaultInstance;
                return new q1_2(instance, "", objects);
            }
            case 0: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        defaultInstance = new RouteEndpoints();
        defaultInstance.p$1();
        b0_2.aC.put(RouteEndpoints.class, defaultInstance);
    }
    /**
     * Static initializers run in source order, so this reads defaultInstance after the static
     * block has set it and is never null; both names refer to one object.
     */
    public static final RouteEndpoints DEFAULT_INSTANCE = defaultInstance;

}
