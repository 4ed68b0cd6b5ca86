/*
 * Message type for a route state: private RouteFlags and Step2 references, a public Coordinates, a
 * version and a mode int. Its static block makes the shared default instance. bo maps numeric
 * codes to that default, a fresh instance, a HeaderBuilder, a q1_2, the memoizedInitialized byte,
 * or a single lazily built parser.
 */
package app.model5;

public final class RouteState extends com.google.android.libraries.navigation.internal.akp.b0_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    private RouteFlags routeFlags;
    private Step2 metadata;
    public Coordinates coordinates;
    public int version;
    public int mode;
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;
    private byte memoizedInitialized;
    public static final RouteState DEFAULT_INSTANCE;

    static {
        RouteState defaultInstance = new RouteState();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        aC.put(RouteState.class, defaultInstance);
    }

    public RouteState() {
        // A new RouteState, the default instance included, has mode 1 rather than the int default
        // of 0.
        mode = 1;
        memoizedInitialized = (byte) 2;
    }

    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.akp.b0_2 message) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedInitialized);
            case 2:
                // The six-entry array carries ModeVerifier.INSTANCE as its third entry, the only
                // non-string entry in it.
                return new com.google.android.libraries.navigation.internal.akp.q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeVerifier.INSTANCE, "", "", ""});
            case 3:
                return new RouteState();
            case 4:
                return new HeaderBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.akp.m1_2 parser = RouteState.parser;
                if (parser == null) {
                    synchronized (RouteState.class) {
                        parser = RouteState.parser;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
                            RouteState.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any code not listed, including 2, lands here and sets memoizedInitialized from
                // whether message is null.
                memoizedInitialized = (message == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
