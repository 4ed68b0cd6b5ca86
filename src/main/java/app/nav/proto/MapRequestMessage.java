/*
 * Defines a message holding two int lists (waypointsA and waypointsB), two s0 lists, an Origin, a
 * RouteFlagsProto and int flags. KeyedListBuilder, which bo returns for selector 5, appends to the
 * two int lists. The default instance, built and registered when the class loads, is also read by
 * TypeConstants to build the field type that DurationMessage uses.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navmodel.Duration2;
import navmodel.Origin;
import navroute.RouteFlagsProto;
import navroute.RouteRequestProto;

public final class MapRequestMessage extends b0_2 implements h1_2 {
    public static final MapRequestMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    public j0_2 waypointsA;
    public j0_2 waypointsB;
    public s0 extraA;
    public s0 extraB;
    public Origin origin;
    public RouteFlagsProto destination;
    public int flags;

    /**
     * All four lists start on shared empty constants: c0_2.e backs both waypoint lists, and p1_2.e
     * backs both extra lists. Appending to one without first replacing it would change state
     * shared with the other list and with every other instance. KeyedListBuilder therefore checks
     * a2_2.a before each append.
     */
    public MapRequestMessage() {
        this.waypointsA = c0_2.e;
        this.waypointsB = c0_2.e;
        p1_2 emptyList = p1_2.e;
        this.extraA = emptyList;
        this.extraB = emptyList;
    }

    @Override
    public final Object bo(int i, b0_2 arg) {
        // i - 1 selects the result. Case 4 gives a KeyedListBuilder over DEFAULT_INSTANCE, case 6
        // the shared parser, and unlisted values throw NullPointerException.
        switch (i - 1) {
            default:
                throw null;
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The descriptor entries include the classes Duration2 and RouteRequestProto. A
                // new q1_2 is built on every call; only the parser is cached.
                Object[] objects = new Object[]{"", "", "", "", "", Duration2.class, "", RouteRequestProto.class, ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MapRequestMessage();
            case 4:
                return new KeyedListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once under the class lock, with the volatile PARSER read
                // both before and after taking it.
                m1_2 parser = PARSER;
                if (parser == null) {
                    Class field = MapRequestMessage.class;
                    synchronized (field) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        // Constructing the default instance sets its lists to the shared empty constants as well.
        // The instance is stored, run through p$1, then registered.
        MapRequestMessage defaultInstance = new MapRequestMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(MapRequestMessage.class, defaultInstance);
    }
}
