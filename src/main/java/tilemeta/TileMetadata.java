package tilemeta;

import app.clientparams.SpeedAlertReport;

/**
 * What is stored with a map tile: its speed-alert report, formats, versions, data level, fetch and
 * expiry times and version token. presenceBits marks the fields that are set: 1 speedAlertReport,
 * 4 paintParametersVersion, 8 format, 0x10 secondaryFormat, 0x20 expireTimeMillis,
 * 0x40 fetchTimeMillis, 0x80 tileVersion, 0x100 dataLevel, 0x200 versionToken, 0x800
 * payloadExtension.
 */
public final class TileMetadata extends com.google.android.libraries.navigation.internal.akp.b0_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;
    private byte memoizedInitialized;
    public static final TileMetadata DEFAULT_INSTANCE;
    public int presenceBits;
    public SpeedAlertReport speedAlertReport;
    public int paintParametersVersion;
    public int format;
    public int secondaryFormat;
    public long expireTimeMillis;
    public long fetchTimeMillis;
    public int tileVersion;
    public int dataLevel;
    /** Whether the tile is pinned (kept for offline use): pinned tiles are not updated for a new level or paint version. */
    public boolean pinned;
    public String versionToken = "";
    public com.google.android.libraries.navigation.internal.proto.v2_2 payloadExtension = com.google.android.libraries.navigation.internal.proto.v2_2.b;

    static {
        TileMetadata defaultInstance = new TileMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        aC.put(TileMetadata.class, defaultInstance);
    }

    public TileMetadata() {
        memoizedInitialized = (byte) 2;
    }

    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.akp.b0_2 message) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedInitialized);
            case 2:
                return new com.google.android.libraries.navigation.internal.akp.q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new TileMetadata();
            case 4:
                return new TileMetadataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.akp.m1_2 parser = TileMetadata.parser;
                if (parser == null) {
                    synchronized (TileMetadata.class) {
                        parser = TileMetadata.parser;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
                            TileMetadata.parser = parser;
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
