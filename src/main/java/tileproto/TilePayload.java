/*
 * Holds the tile part of a tile server response and answers the message runtime through bo, chosen
 * by a method number. The static block builds one shared default instance and registers it in aC
 * under this class. bo then hands out that instance, fresh instances, builders seeded with it, or
 * a parser made once and kept in a static field.
 */
package tileproto;

/**
 * The tile part of a tile server response. presenceBits marks the set fields: 0x20 data (the
 * encoded tile), 0x200 extension, 0x400 versionToken; level is the data level of the tile.
 */
public final class TilePayload extends com.google.android.libraries.navigation.internal.akp.b0_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    /**
     * Volatile so that a parser created in bo's double-checked block is seen fully by other
     * threads.
     */
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;
    private byte memoizedInitialized;
    public static final TilePayload DEFAULT_INSTANCE;
    public int presenceBits;
    /**
     * Starts as v2_2.b rather than null, so an unset data field still reads as that value.
     */
    public com.google.android.libraries.navigation.internal.proto.v2_2 data = com.google.android.libraries.navigation.internal.proto.v2_2.b;
    public int level;
    public String versionToken = "";
    public com.google.android.libraries.navigation.internal.proto.v2_2 extension = com.google.android.libraries.navigation.internal.proto.v2_2.b;

    static {
        TilePayload defaultInstance = new TilePayload();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        aC.put(TilePayload.class, defaultInstance);
    }

    public TilePayload() {
        // Starts at 2; bo's default case sets it to 1 when given a message and 0 for null, and
        // case 0 returns it.
        memoizedInitialized = (byte) 2;
    }

    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.akp.b0_2 message) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedInitialized);
            case 2:
                return new com.google.android.libraries.navigation.internal.akp.q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new TilePayload();
            case 4:
                return new TilePayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.akp.m1_2 parser = TilePayload.parser;
                if (parser == null) {
                    synchronized (TilePayload.class) {
                        // Read again under the class lock, so two threads racing here create only
                        // one parser.
                        parser = TilePayload.parser;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
                            TilePayload.parser = parser;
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
