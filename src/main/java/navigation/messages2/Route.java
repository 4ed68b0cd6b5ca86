/*
 * Route keeps two j0_2 lists, origin and destination, an s0 list of segments holding MapSettings
 * entries, a reversed flag, a SettingsProto summary and a flags word. RouteBuilder, which bo
 * returns for index 4, adds to segments and writes into origin. The static block creates
 * defaultInstance, runs p$1 and stores it in b0_2.aC. From then on, bo serves that instance, a
 * lazily made w_2 parser, fresh instances, and a q1_2 over an array naming two EnumVerifiers
 * entries and MapSettings.class.
 */
package navigation.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import protos.SettingsProto;

public final class Route
extends b0_2
implements h1_2 {
    private static volatile m1_2 parser;
    public static final Route defaultInstance;
    public j0_2 origin;
    public boolean reversed;
    public j0_2 destination;
    public s0 segments;
    /**
     * Not set by the constructor, so it is null on a new Route, defaultInstance included.
     */
    public SettingsProto summary;
    public int flags;

    public Route() {
        j0_2 emptyList;
        // origin and destination start as the very same c0_2.e reference; RouteBuilder.setKind may
        // swap origin for b0_2.G(origin) before writing, which leaves destination pointing at the
        // shared one.
        this.origin = emptyList = c0_2.e;
        this.destination = emptyList;
        this.segments = p1_2.e;
    }

    // Dispatches on the operation index (n - 1); unknown indices throw.
    @Override
    public final Object bo(int n, b0_2 generatedMessage) {
        switch (n - 1) {
            case 6: {
                m1_2 currentParser = Route.parser;
                if (currentParser != null) return currentParser;
                Class<Route> clazz = Route.class;
                synchronized (clazz) {
                    currentParser = Route.parser;
                    if (currentParser == null) {
                        currentParser = new w_2(Route.defaultInstance);
                        Route.parser = currentParser;
                    }
                }
                return currentParser;
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new RouteBuilder(defaultInstance);
            }
            case 3: {
                return new Route();
            }
            case 2: {
                // This nine-entry array and its q1_2 are rebuilt on every call with index 2.
                Object[] objects = new Object[]{"", "", EnumVerifiers.routeOriginVerifier, "", EnumVerifiers.routeDestinationVerifier, "", "", MapSettings.class, ""};
                Route instance = defaultInstance;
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
        defaultInstance = new Route();
        defaultInstance.p$1();
        b0_2.aC.put(Route.class, defaultInstance);
    }
}
