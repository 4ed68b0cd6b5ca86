/*
 * Holds float distance and speed fields and int delay fields, with preset values: 10.0 for both
 * meter distances, 3000 ms for both delays and a 25000 ms timeout. Its bo switch supplies a q1_2,
 * fresh instances, a builder, the default instance, and a lazily created parser shared by all
 * callers.
 */
package app.config7;

public final class NavTuningConfig extends com.google.android.libraries.navigation.internal.akp.b0_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public static final NavTuningConfig defaultInstance;
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;
    public boolean enabled;
    private int bitField0;
    public float gapMeters = 10.0f;
    public float lookaheadMeters = 10.0f;
    public int shortDelayMs = 3000;
    public int longDelayMs = 3000;
    public int timeoutMs = 25000;
    public float minSpeed;
    public float maxSpeed;

    static {
        NavTuningConfig instance = new NavTuningConfig();
        defaultInstance = instance;
        instance.p$1();
        com.google.android.libraries.navigation.internal.akp.b0_2.aC.put(NavTuningConfig.class, instance);
    }

    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.akp.b0_2 instance) {
        switch (method - 1) {
            case 0:
                // Method 1 always reports 1, because this type keeps no memoized byte.
                return (byte) 1;
            case 2:
                // Nine empty strings, allocated anew on each call with method 3.
                Object[] infoArgs = {"", "", "", "", "", "", "", "", ""};
                return new com.google.android.libraries.navigation.internal.akp.q1_2(defaultInstance, "", infoArgs);
            case 3:
                return new NavTuningConfig();
            case 4:
                return new NavTuningBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                com.google.android.libraries.navigation.internal.akp.m1_2 p = parser;
                if (p == null) {
                    synchronized (NavTuningConfig.class) {
                        p = parser;
                        if (p == null) {
                            p = new com.google.android.libraries.navigation.internal.akp.w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                // Method 2 and any value outside 1 and 3 through 7 end here; throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
