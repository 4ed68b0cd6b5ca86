/*
 * Message type holding a single stops list of type s0, with a shared default instance and a bo
 * dispatcher. The q1_2 that bo builds receives PlaceRecord.class alongside one string, the only
 * class reference passed by any dispatcher here. Its builder code returns a
 * ReportingSettingsBuilder over the default.
 */
package app.model5;

import app.config7.ReportingSettingsBuilder;

public final class StopList extends com.google.android.libraries.navigation.internal.akp.b0_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public com.google.android.libraries.navigation.internal.akp.s0 stops;
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;
    private byte memoizedInitialized;
    public static final StopList DEFAULT_INSTANCE;

    static {
        StopList defaultInstance = new StopList();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        aC.put(StopList.class, defaultInstance);
    }

    public StopList() {
        memoizedInitialized = (byte) 2;
        // Every new instance starts with stops sharing the static p1_2.e reference until something
        // replaces it.
        com.google.android.libraries.navigation.internal.akp.s0 objectArrayList = com.google.android.libraries.navigation.internal.akp.p1_2.e;
        stops = objectArrayList;
    }

    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.akp.b0_2 message) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedInitialized);
            case 2:
                return new com.google.android.libraries.navigation.internal.akp.q1_2(DEFAULT_INSTANCE, "", new Object[]{"", PlaceRecord.class});
            case 3:
                return new StopList();
            case 4:
                return new ReportingSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.akp.m1_2 parser = StopList.parser;
                // The volatile field is checked without the lock and rechecked under the class
                // lock, so racing threads still end up storing a single w_2.
                if (parser == null) {
                    synchronized (StopList.class) {
                        parser = StopList.parser;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
                            StopList.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Unlisted codes, 2 among them, store 0 for a null message or 1 otherwise; a later
                // bo(1) then returns that value instead of 2.
                memoizedInitialized = (message == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
