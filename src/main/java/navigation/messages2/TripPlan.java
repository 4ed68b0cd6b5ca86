/*
 * TripPlan holds startIndex and endIndex ints, a private flags word and an s0 list of segments.
 * Its bo maps operation codes to the shared default instance, a lazily made w_2 parser, a fresh
 * TripPlan, a TripPlanMessageBuilder, or a q1_2 over an array naming
 * EnumVerifiers.tripPlanVerifier and TripSegment.class. The static block creates defaultInstance,
 * calls p$1 and registers it in b0_2.aC under TripPlan.class.
 */
package navigation.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import tripdata.TripSegment;

public final class TripPlan
extends b0_2
implements h1_2 {
    private static volatile m1_2 parser;
    public static final TripPlan defaultInstance;
    public int startIndex;
    public int endIndex;
    public s0 segments;
    private int flags;

    public TripPlan() {
        // segments starts as the shared p1_2.e reference, while both indices start at 0 from
        // Java's defaults.
        this.segments = p1_2.e;
    }

    // Dispatches on the operation index (n - 1); unknown indices throw.
    @Override
    public final Object bo(int n, b0_2 generatedMessage) {
        // Example: bo(6, x) gives index 5 and returns defaultInstance, bo(7, x) gives 6 and
        // returns the parser, and bo(8, x) gives 7 and throws.
        switch (n - 1) {
            case 6: {
                m1_2 currentParser = TripPlan.parser;
                if (currentParser != null) return currentParser;
                Class<TripPlan> clazz = TripPlan.class;
                synchronized (clazz) {
                    currentParser = TripPlan.parser;
                    if (currentParser == null) {
                        currentParser = new w_2(TripPlan.defaultInstance);
                        TripPlan.parser = currentParser;
                    }
                }
                return currentParser;
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new TripPlanMessageBuilder(defaultInstance);
            }
            case 3: {
                return new TripPlan();
            }
            case 2: {
                // A new six-entry array and q1_2 are made on every call with index 2.
                Object[] objects = new Object[]{"", "", "", EnumVerifiers.tripPlanVerifier, "", TripSegment.class};
                TripPlan instance = defaultInstance;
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
        defaultInstance = new TripPlan();
        defaultInstance.p$1();
        b0_2.aC.put(TripPlan.class, defaultInstance);
    }
}
