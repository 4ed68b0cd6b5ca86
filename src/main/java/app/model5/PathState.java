/*
 * Message type holding a Coordinates reference plus version, hours, minutes and seconds ints, with
 * a default instance created and registered once in the static block. bo turns a numeric code into
 * the memoizedInitialized byte, a q1_2 built over five entries, a new PathState, a StatusBuilder,
 * the default instance or the parser.
 */
package app.model5;

public final class PathState extends com.google.android.libraries.navigation.internal.akp.b0_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public Coordinates coordinates;
    public int version;
    public int hours;
    public int seconds;
    public int minutes;
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;
    private byte memoizedInitialized;
    public static final PathState DEFAULT_INSTANCE;

    static {
        PathState defaultInstance = new PathState();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        aC.put(PathState.class, defaultInstance);
    }

    /**
     * Sets memoizedInitialized to 2. The other fields keep Java defaults, so coordinates starts
     * null and each int starts at 0.
     */
    public PathState() {
        memoizedInitialized = (byte) 2;
    }

    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.akp.b0_2 message) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedInitialized);
            case 2:
                return new com.google.android.libraries.navigation.internal.akp.q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new PathState();
            case 4:
                return new StatusBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile field is read once without the lock
                // and again inside it, so only one w_2 is ever stored for this class even when
                // threads race.
                com.google.android.libraries.navigation.internal.akp.m1_2 parser = PathState.parser;
                if (parser == null) {
                    synchronized (PathState.class) {
                        parser = PathState.parser;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
                            PathState.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedInitialized = (message == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
