/*
 * Message type with three private fields (a Step2 child, an int version and a token string), a
 * shared default instance and a bo dispatcher. Like RouteFlags and StopList, its builder code
 * returns a ReportingSettingsBuilder wrapping the default instance, and its parser is created
 * lazily under a class lock.
 */
package app.model5;

import app.config7.ReportingSettingsBuilder;

public final class TokenRecord extends com.google.android.libraries.navigation.internal.akp.b0_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;
    private byte memoizedInitialized;
    public static final TokenRecord DEFAULT_INSTANCE;
    private Step2 child;
    private int version;
    private String token = "";

    static {
        TokenRecord defaultInstance = new TokenRecord();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        aC.put(TokenRecord.class, defaultInstance);
    }

    /**
     * Sets memoizedInitialized to 2; child stays null and version stays 0 until changed.
     */
    public TokenRecord() {
        memoizedInitialized = (byte) 2;
        Object[] objectArrayList = com.google.android.libraries.navigation.internal.akp.p1_2.d;
    }

    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.akp.b0_2 message) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedInitialized);
            case 2:
                // bo(3) returns a q1_2 over the default with a three-entry array. A new q1_2 is
                // made on each call, unlike the parser, which is reused.
                return new com.google.android.libraries.navigation.internal.akp.q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TokenRecord();
            case 4:
                return new ReportingSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.akp.m1_2 parser = TokenRecord.parser;
                if (parser == null) {
                    synchronized (TokenRecord.class) {
                        parser = TokenRecord.parser;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
                            TokenRecord.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Method 2 or any unlisted code stores 0 when message is null and 1 otherwise,
                // then returns null.
                memoizedInitialized = (message == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
