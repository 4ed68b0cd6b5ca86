/*
 * Holds a route request with six list fields, nested option objects, a vehicle value and int
 * settings, plus a default instance stored in aC at class load. bo reads or records a memoized
 * byte, builds a q1_2 from a positional array that ends with MessageExtensions.extension, and
 * hands out new instances, a RouteBuilder, the default instance, or one lazily built shared
 * parser. ensureFrozen may replace endPoint with a copy from ConstantMaps, so code that kept the
 * old endPoint reference still holds the old list.
 */
package app.config7;

import media.util.ConstantMaps;

public final class RouteOptions extends com.google.android.libraries.navigation.internal.akp.b0_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public static final RouteOptions defaultInstance;
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;
    public int bitField;

    private app.source.SourceInfo source;
    public app.proto13.Options origin;
    public RouteStart options;
    public com.google.android.libraries.navigation.internal.akp.v2_2 vehicle;
    public int speedLimit;
    public int priority;
    /** Travel mode of the request (bit 8 of bitField); the offline router sets 4. */
    public int mode;

    public com.google.android.libraries.navigation.internal.akp.s0 startPoint;
    public com.google.android.libraries.navigation.internal.akp.s0 endPoint;
    public com.google.android.libraries.navigation.internal.akp.s0 waypoint;
    public com.google.android.libraries.navigation.internal.akp.s0 viaPoint;
    public com.google.android.libraries.navigation.internal.akp.s0 avoidPoint;
    public com.google.android.libraries.navigation.internal.akp.s0 destination;

    private com.google.android.libraries.navigation.internal.akp.e1_2 sortOrder = com.google.android.libraries.navigation.internal.akp.e1_2.b;
    /**
     * Starts at 2, which the default branch of bo never writes; after that branch runs it holds 0
     * or 1, depending on whether that call's instance was null.
     */
    private byte memoizedIsInitialized = 2;

    static {
        RouteOptions instance = new RouteOptions();
        defaultInstance = instance;
        instance.p$1();

        com.google.android.libraries.navigation.internal.akp.b0_2.aC.put(RouteOptions.class, instance);
    }

    /**
     * Every new instance, the default one included, starts with all six lists set to the same
     * p1_2.e value and vehicle set to v2_2.b.
     */
    public RouteOptions() {
        this.startPoint = com.google.android.libraries.navigation.internal.akp.p1_2.e;
        this.endPoint = com.google.android.libraries.navigation.internal.akp.p1_2.e;
        this.waypoint = com.google.android.libraries.navigation.internal.akp.p1_2.e;
        this.viaPoint = com.google.android.libraries.navigation.internal.akp.p1_2.e;
        this.avoidPoint = com.google.android.libraries.navigation.internal.akp.p1_2.e;
        this.destination = com.google.android.libraries.navigation.internal.akp.p1_2.e;
        this.vehicle = com.google.android.libraries.navigation.internal.akp.v2_2.b;
    }

    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.akp.b0_2 instance) {
        // Method 2 and any unmatched value reach default, which records the memoized byte and
        // returns null.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            default:
                memoizedIsInitialized = (instance == null) ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] fields = {
                        "", "", app.proto13.RouteEntry.class, "", app.proto13.NavigationState.class, "", "", app.proto13.Validator.VALIDATOR_2, "", RouteSummary2.class, "", "",
                        "", app.proto13.TokenList.class, "", "", app.proto13.MapConfigMessage.class, "", "", app.proto13.SessionMessage.class, "", MessageExtensions.extension
                };
                return new com.google.android.libraries.navigation.internal.akp.q1_2(defaultInstance, "", fields);
            case 3:
                return new RouteOptions();
            case 4:
                return new RouteBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                com.google.android.libraries.navigation.internal.akp.m1_2 p = parser;
                if (p == null) {
                    synchronized (RouteOptions.class) {
                        p = parser;
                        if (p == null) {
                            p = new com.google.android.libraries.navigation.internal.akp.w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
    }

    /** Replaces endPoint with a copy unless the list's flag is set. */
    public final void ensureFrozen() {
        com.google.android.libraries.navigation.internal.akp.s0 prev = this.endPoint;
        com.google.android.libraries.navigation.internal.akp.s0 next = prev;
        // prev and next are the same reference. The flag is read through a cast to a2_2, which
        // throws ClassCastException if endPoint is not of that type.
        if (((com.google.android.libraries.navigation.internal.akp.a2_2) prev).a) return;
        // The copy comes from ConstantMaps.copyWithDoubledCapacity after a cast to the proto
        // package's s0, so endPoint must also be of that type when this line runs.
        this.endPoint = ConstantMaps.copyWithDoubledCapacity((com.google.android.libraries.navigation.internal.proto.s0) next);
    }
}
