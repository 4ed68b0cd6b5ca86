/*
 * Holds public boolean switches and int settings for routing, plus a few private ones, and answers
 * bo selectors with a constant byte, a q1_2 over a thirteen-entry array, a new NavigationOptions2,
 * an ElementWrapper over defaultInstance, defaultInstance itself, or a w_2 built once. Because
 * defaultInstance is created by the field initialiser, it carries the same starting values as any
 * new instance.
 */
package app.config7;

import app.proto12.ElementWrapper;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavigationOptions2 extends b0_2 implements h1_2 {
    public static final NavigationOptions2 defaultInstance = new NavigationOptions2();
    private static volatile m1_2 parser;

    public boolean avoidIndoor;
    public boolean avoidFerries;
    public boolean enableTolls;
    public boolean enableHighways;
    public boolean enableTraffic;
    public boolean hideWalkingAlternates; // NavigationMapController: walking hides the alternates
    private int cachedSizeHint;

    /**
     * Every new instance, defaultInstance included, starts with 500 here, while each other int
     * field in the class starts at zero.
     */
    public int timeoutMillis = 500;
    public int maxAlternatives;
    /** The radius (meters) around the camera in which a directions fetcher asks for more route data. */
    public int searchRadius;
    public boolean useLiveData;
    public int units;
    private int flagsBits;
    public int retryCount;
    private boolean lastFlag;
    /** The step filter's switches (app.channel.ChannelHandler.hasFlag): step types 2, 3 (bit 4 of bits), 4 and 5. */
    public boolean primaryEnabled;
    public boolean secondaryEnabled;
    public int bits;

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        switch (methodToInvoke - 1) {
            case 0: return (byte) 1;
            case 2: {
                // A new thirteen-entry array and q1_2 are made on each call, so callers never
                // share the result of this selector.
                Object[] objects = new Object[]{
                        "", "", "", "", "", "",
                        "", "", "", "", "", "", ""
                };
                return new q1_2(defaultInstance, "", objects);
            }
            case 3: return new NavigationOptions2();
            case 4: return new ElementWrapper(defaultInstance);
            case 5: return defaultInstance;
            case 6:
                // Reads the volatile parser once into a local, then rechecks under the class lock,
                // so concurrent first callers end up with one w_2 and later calls skip the lock.
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (NavigationOptions2.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            parser = liteParser = new w_2(defaultInstance);
                        }
                    }
                }
                return liteParser;
            // Selector 2 and any value outside 1 to 7 throw a NullPointerException here.
            default: throw null;
        }
    }

    static {
        // p$1 is applied to the fully built default instance before it is stored in b0_2.aC keyed
        // by this class.
        defaultInstance.p$1();
        b0_2.aC.put(NavigationOptions2.class, defaultInstance);
    }
}
