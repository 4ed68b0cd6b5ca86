/*
 * Defines a message type with an id string and an int of presence bits, built through
 * StopInfoBuilder; its bo answers numbered requests, and one default instance made at class load
 * backs the builders and the parser.
 */
package app.clientinfo;

/**
 * The client metadata a MAPS_API usage event carries (app.proto7.DetailedMessage.metadata):
 * app.map3.ClientIdentifierSetter stamps the stored client identifier into id, with presence bit
 * 0x4 in bitField.
 */
public final class StopInfo extends com.google.android.libraries.navigation.internal.akp.b0_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;
    public static final StopInfo DEFAULT_INSTANCE;
    public int bitField;
    public String id = "";

    static {
        // The default instance is assigned before p$1 and the registration in aC, so bo can hand
        // it out from then on.
        StopInfo defaultInstance = new StopInfo();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        aC.put(StopInfo.class, defaultInstance);
    }

    /**
     * Request 1 gives the byte 1, 3 a q1_2 over the default instance, 4 a new empty StopInfo, 5 a
     * builder, 6 the default instance and 7 the parser.
     */
    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.akp.b0_2 message) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new com.google.android.libraries.navigation.internal.akp.q1_2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new StopInfo();
            case 4:
                return new StopInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: the volatile field is read, then read again under the class
                // lock, so only one w_2 is ever stored and every caller gets it.
                com.google.android.libraries.navigation.internal.akp.m1_2 parser = StopInfo.parser;
                if (parser == null) {
                    synchronized (StopInfo.class) {
                        parser = StopInfo.parser;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
                            StopInfo.parser = parser;
                        }
                    }
                }
                return parser;
            // Request 2 and any number outside 1 to 7 end here; throw null raises a
            // NullPointerException.
            default:
                throw null;
        }
    }
}
