/*
 * Message type for a place: name and placeId strings, version and count ints, a long timestamp and
 * a payload of type v2_2. The static block builds and registers the one default instance that bo
 * returns, wraps in an ExtraBuilder and hands to the parser. bo also reports and updates
 * memoizedInitialized.
 */
package app.model5;

public final class PlaceRecord extends com.google.android.libraries.navigation.internal.akp.b0_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public int version;
    public com.google.android.libraries.navigation.internal.akp.v2_2 payload;
    public long timestamp;
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;
    private byte memoizedInitialized;
    public int count;
    public String name = "";
    public String placeId = "";
    public static final PlaceRecord DEFAULT_INSTANCE;

    static {
        PlaceRecord defaultInstance = new PlaceRecord();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        aC.put(PlaceRecord.class, defaultInstance);
    }

    /**
     * Every new instance, the default included, starts with payload pointing at the static v2_2.b,
     * while name and placeId never start null.
     */
    public PlaceRecord() {
        memoizedInitialized = (byte) 2;
        payload = com.google.android.libraries.navigation.internal.akp.v2_2.b;
    }

    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.akp.b0_2 message) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedInitialized);
            case 2:
                return new com.google.android.libraries.navigation.internal.akp.q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new PlaceRecord();
            case 4:
                return new ExtraBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.akp.m1_2 parser = PlaceRecord.parser;
                if (parser == null) {
                    synchronized (PlaceRecord.class) {
                        parser = PlaceRecord.parser;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
                            PlaceRecord.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Method 2 and unlisted codes: a null message stores 0 and any other stores 1. For
                // example, bo(2, this) followed by bo(1, null) returns 1.
                memoizedInitialized = (message == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
