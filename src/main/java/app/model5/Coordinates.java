/*
 * Message type with integer latitudeE6, longitudeE6 and altitude fields, a shared default instance
 * made at class load, and a bo method that dispatches on a numeric code. Besides returning the
 * default, a new instance, a LabelBuilder, a q1_2 or a lazily built parser, bo reads and writes
 * memoizedInitialized, which starts at 2 in every new instance.
 */
package app.model5;

public final class Coordinates extends com.google.android.libraries.navigation.internal.akp.b0_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public int latitudeE6;
    public int altitude;
    public int longitudeE6;
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;
    /**
     * Holds 2 from construction until bo is called with a code its switch doesn't list; bo(1)
     * returns it boxed.
     */
    private byte memoizedInitialized;
    public static final Coordinates DEFAULT_INSTANCE;

    static {
        Coordinates defaultInstance = new Coordinates();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        aC.put(Coordinates.class, defaultInstance);
    }

    public Coordinates() {
        memoizedInitialized = (byte) 2;
    }

    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.akp.b0_2 message) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedInitialized);
            case 2:
                return new com.google.android.libraries.navigation.internal.akp.q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Coordinates();
            case 4:
                return new LabelBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.akp.m1_2 parser = Coordinates.parser;
                if (parser == null) {
                    synchronized (Coordinates.class) {
                        parser = Coordinates.parser;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
                            Coordinates.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Method 2 and any unlisted code land here. bo(2, null) stores 0, bo(2, x) with a
                // non-null x stores 1, and null is returned either way.
                memoizedInitialized = (message == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }
    /** 1: latitudeE6 set, 2: longitudeE6 set. */
    public int bitField0;

}
