/*
 * Guidance holds numeric fields, a string, a z1_2, a StopInfo from another package and an untyped
 * payload, with one shared default instance set up and put into aC at class load. Its bo method
 * turns an integer code into a q1_2 whose object array also names five other message classes, a
 * fresh Guidance, a GuidanceBuilder, the default itself, or a w_2 parser made once and cached.
 */
package app.navigation.messages;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.z1_2;

public final class Guidance extends b0_2 implements h1_2 {

    public static final Guidance defaultInstance = new Guidance();
    private static volatile m1_2 parser;

    public int mode = 0;

    public int flags;

    public long timeMillis;

    /**
     * Starts as an empty string, so both new instances and defaultInstance hold a non-null message
     * until it is set.
     */
    public String message = "";

    public z1_2 position;

    public app.navigation.stops.StopInfo stop;

    public Object payload;

    static {
        // Static initializers run in text order, so defaultInstance already exists here; p$1 is
        // called on it before it is stored in aC under Guidance.class.
        defaultInstance.p$1();
        aC.put(Guidance.class, defaultInstance);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Runtime hook: message info, new instance, builder, default instance and lazily created parser.
        switch (i - 1) {
            case 0:
                break;
            case 2:
                // The array mixes empty strings with NavigationState, Duration2, Landmark,
                // Distance2 and RouteSegment class objects, in that order, passed along with the
                // default instance to q1_2.
                Object[] objects = new Object[]{"", "", "", "", "", "", NavigationState.class, Duration2.class, "", Landmark.class, Distance2.class, RouteSegment.class};
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new Guidance();
            case 4:
                return new GuidanceBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 localParser = parser;
                // The volatile read avoids the lock once set; the re-read under the lock keeps
                // racing threads from each building a w_2; codes outside 1 and 3 to 7 reach
                // default and throw a NullPointerException.
                if (localParser == null) {
                    synchronized (Guidance.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new w_2(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw null;
        }
        return (byte) 1;
    }
}
