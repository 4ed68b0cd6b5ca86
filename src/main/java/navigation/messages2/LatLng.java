/*
 * LatLng carries a flags word and a latitude and longitude as doubles. Its bo maps operation codes
 * to the shared default instance, a lazily made w_2 parser, a fresh LatLng, a TripPlanBuilder or a
 * q1_2 over a three-entry array. The static block builds defaultInstance and registers it in
 * b0_2.aC keyed by LatLng.class, and RouteEndpoints holds two of these as origin and destination.
 */
package navigation.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LatLng
extends b0_2
implements h1_2 {
    private static volatile m1_2 parser;
    public static final LatLng defaultInstance;
    public int flags;
    public double latitude;
    public double longitude;

    /**
     * Nothing is set here, so a new LatLng has flags 0 and both coordinates 0.0 from Java's field
     * defaults.
     */
    public LatLng() {
    }

    // Dispatches on the operation index (n - 1); unknown indices throw.
    @Override
    public final Object bo(int n, b0_2 generatedMessage) {
        // Index 0 always yields the byte 1 for this class, whatever the second argument; n = 0
        // gives index -1 and falls to the throwing default.
        switch (n - 1) {
            case 6: {
                m1_2 currentParser = LatLng.parser;
                if (currentParser != null) return currentParser;
                Class<LatLng> clazz = LatLng.class;
                // This class-level lock is shared by every LatLng, and the null check inside it
                // keeps a racing second thread from replacing a parser already stored.
                synchronized (clazz) {
                    currentParser = LatLng.parser;
                    if (currentParser == null) {
                        currentParser = new w_2(LatLng.defaultInstance);
                        LatLng.parser = currentParser;
                    }
                }
                return currentParser;
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new TripPlanBuilder(defaultInstance);
            }
            case 3: {
                return new LatLng();
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                LatLng instance = defaultInstance;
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
        defaultInstance = new LatLng();
        defaultInstance.p$1();
        b0_2.aC.put(LatLng.class, defaultInstance);
    }
}
