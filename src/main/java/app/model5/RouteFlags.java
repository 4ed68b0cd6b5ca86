/*
 * Message type with four private int fields, flagA to flagD, a default instance built once at
 * class load, and a bo dispatcher. bo's builder code creates a ReportingSettingsBuilder from
 * app.config7 around the default, the same builder type that StopList and TokenRecord use.
 */
package app.model5;

import app.config7.ReportingSettingsBuilder;

public final class RouteFlags extends com.google.android.libraries.navigation.internal.akp.b0_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    private int flagA;
    private int flagD;
    private int flagC;
    private int flagB;
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;
    private byte memoizedInitialized;
    public static final RouteFlags DEFAULT_INSTANCE;

    static {
        RouteFlags defaultInstance = new RouteFlags();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        aC.put(RouteFlags.class, defaultInstance);
    }

    /**
     * Sets only memoizedInitialized; the four flags stay 0 until changed.
     */
    public RouteFlags() {
        memoizedInitialized = (byte) 2;
    }

    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.akp.b0_2 message) {
        // Example: bo(3, m) computes 2 and returns a q1_2 over the default with a four-entry
        // array, while bo(8, m) falls to the default branch just like bo(2, m).
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedInitialized);
            case 2:
                return new com.google.android.libraries.navigation.internal.akp.q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new RouteFlags();
            case 4:
                return new ReportingSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.akp.m1_2 parser = RouteFlags.parser;
                if (parser == null) {
                    synchronized (RouteFlags.class) {
                        parser = RouteFlags.parser;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
                            RouteFlags.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Overwrites the 2 set at construction with 0 for a null message or 1 otherwise,
                // then returns null.
                memoizedInitialized = (message == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
