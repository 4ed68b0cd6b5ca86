package app.keys;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

/** The key of a wayfinding overlay: its tile type and the layer key's two parts (WayfindingCache.toProto). */
public final class OverlayKey extends y_2 {
    private static volatile m1_2 parser;
    private byte memoizedIsInitialized = 2;

    public static final OverlayKey DEFAULT_INSTANCE;

    /** Bit 1: tileType is set; bit 2: primaryKey; bit 4: secondaryKey. */
    public int bits;
    /** The tile type's wire number. */
    public int tileType;
    public String primaryKey = "";
    public String secondaryKey = "";
    /** Read by OverlayManager for its cached overlay types (their layer's enabled flag and priority); no line sets them. */
    public boolean enabled;
    public int priority;

    @Override
    public final Object bo(int type, b0_2 arg) {
        int method = type - 1;
        switch (method) {
            case 0:
                return this.memoizedIsInitialized;
            case 2: {
                return new q1_2(DEFAULT_INSTANCE, "", null);
            }
            case 3:
                return new OverlayKey();
            case 4:
                return new OverlayKeyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = this.parser;
                if (parser == null) {
                    synchronized (OverlayKey.class) {
                        parser = this.parser;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            this.parser = parser;
                        } else {
                            return parser;
                        }
                    }
                }
                return parser;
            default:
                if (arg == null) {
                    this.memoizedIsInitialized = 0;
                } else {
                    this.memoizedIsInitialized = 1;
                }
                return null;
        }
    }

    static {
        OverlayKey instance = new OverlayKey();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(OverlayKey.class, DEFAULT_INSTANCE);
    }
}
