package navstate;

import protos.ListMessageWrapper;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The navigation location state a route request carries (app.nav.proto.RouteRequestMessage's
 * location): its chain of steps, each a step message with a key and the indexes of its child
 * steps. The guidance controller sends the difference of two successive states
 * (app.guidance2.SparseBitSet.buildDiff), starting from DEFAULT.
 */
public final class LocationState extends b0_2 implements h1_2 {
    private static volatile m1_2 cachedParser;
    public static final LocationState DEFAULT;
    public m0_2 steps;

    static {
        DEFAULT = new LocationState();
        DEFAULT.p$1();
        b0_2.aC.put(LocationState.class, DEFAULT);
    }

    public LocationState() {
        this.steps = b1_2.e;
    }

    @Override
    public final Object bo(int method, b0_2 builder) {
        int idx = method - 1;
        if (idx == 0) return (byte) 1;
        if (idx != 2) {
            if (idx != 3) {
                if (idx != 4) {
                    if (idx == 5) return DEFAULT;
                    if (idx != 6) throw null;
                    m1_2 parser = cachedParser;
                    if (parser == null) {
                        synchronized (LocationState.class) {
                            parser = cachedParser;
                            if (parser == null) {
                                parser = new w_2(DEFAULT);
                                cachedParser = parser;
                            }
                        }
                    }
                    return parser;
                }
                return new ListMessageWrapper(DEFAULT);
            }
            return new LocationState();
        }
        return new q1_2(DEFAULT, "", new Object[]{""});
    }
}
