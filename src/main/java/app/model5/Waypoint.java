/*
 * Waypoint holds a name, a description, an index and an s0 coordinates field, and serves requests
 * through bo. The static block builds DEFAULT_INSTANCE, runs p$1 on it and records it in b0_2.aC
 * before any call can hand it out. bo returns that default or wraps it in q1_2,
 * LocationRequestBuilder or a lazily stored w_2, and methodToInvoke 4 makes a fresh Waypoint.
 */
package app.model5;

import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Waypoint extends b0_2 implements h1_2 {

    public String name;
    public s0 coordinates;
    public int index;
    public String description;
    public static final Waypoint DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    static {

        // The local is only an alias; assignment still comes before p$1 and the aC put, as in the
        // other classes.
        Waypoint waypoint = new Waypoint();
        DEFAULT_INSTANCE = waypoint;
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Waypoint.class, DEFAULT_INSTANCE);
    }

    public Waypoint() {
        this.name = "";
        // coordinates starts from p1_2.e, not null, while both strings start empty and index is 0.
        this.coordinates = p1_2.e;
        this.description = "";
    }

    @Override // com.google.android.libraries.navigation.internal.akp.b0_2
    public final Object bo(int methodToInvoke, b0_2 arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Five entries, with Address.class fourth.
                return new q1_2(DEFAULT_INSTANCE, "", (new Object[]{"", "", "", Address.class, ""}));
            case 3:
                return new Waypoint();
            case 4:
                // LocationRequestBuilder, wrapped around the shared default.
                return new LocationRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Unlocked fast path; under the lock PARSER is read again so only one w_2 is ever
                // published.
                m1_2 defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (Waypoint.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            default:
                // Other values, including 2, throw NullPointerException.
                throw null;
        }
    }

}
