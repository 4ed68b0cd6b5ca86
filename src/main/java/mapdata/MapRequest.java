/*
 * Carries one point as a b0_2 message and answers the base class's numbered requests in bo. Unlike
 * the plain messages here, it keeps a byte that bo both reports and overwrites. Its default
 * instance is created and registered in the static block, and its w_2 is built once, on first
 * request.
 */
package mapdata;

import app.model5.Coordinates;

/** Asks the map data server about one point (for the coordinate offset of its region). */
public final class MapRequest extends com.google.android.libraries.navigation.internal.akp.b0_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    /** Bit 1: coordinates set. */
    public int bitField0;
    /**
     * Null in a new instance; bitField0 bit 1 tells whether it was set.
     */
    public Coordinates coordinates;
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;
    /**
     * Starts at 2 in every new instance; only bo reads or changes it.
     */
    private byte memoizedInitialized;
    public static final MapRequest DEFAULT_INSTANCE;

    static {
        MapRequest defaultInstance = new MapRequest();
        DEFAULT_INSTANCE = defaultInstance;
        // DEFAULT_INSTANCE is assigned first, so p$1 and the aC entry both see the instance that
        // bo later returns for methods 6 and 7.
        defaultInstance.p$1();
        aC.put(MapRequest.class, defaultInstance);
    }

    public MapRequest() {
        memoizedInitialized = (byte) 2;
    }

    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.akp.b0_2 message) {
        // method is one-based: method 1 reads the byte, method 3 gives a q1_2 with a two-element
        // array, and method 6 gives DEFAULT_INSTANCE.
        switch (method - 1) {
            case 0:
                // Reports the byte as stored: 2 on a fresh instance, or whatever the default
                // branch last wrote.
                return Byte.valueOf(memoizedInitialized);
            case 2:
                return new com.google.android.libraries.navigation.internal.akp.q1_2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new MapRequest();
            case 4:
                return new InstanceFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.akp.m1_2 parser = MapRequest.parser;
                // parser is volatile and checked again under the class lock, so concurrent first
                // callers share one w_2.
                if (parser == null) {
                    synchronized (MapRequest.class) {
                        parser = MapRequest.parser;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
                            MapRequest.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Every number without a case, such as method 2, lands here: a null message stores
                // 0 and a non-null one stores 1. So bo(2, null) followed by bo(1, null) returns 0,
                // not 2.
                memoizedInitialized = (message == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
