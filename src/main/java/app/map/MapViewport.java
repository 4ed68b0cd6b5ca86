/*
 * Holds bounds and center fields, a bit field and the memoizedIsInitialized byte, and does all its
 * work in bo, keyed by a 1-based code. Code 1 reads the byte and code 2 stores it. Codes 3 to 7
 * return a q1_2 over three entries, a new instance, a LegacyBuilder, the shared default and the
 * PARSER built once.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.SettingsConfig;

public final class MapViewport extends b0_2 implements h1_2 {
    public static final MapViewport DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    private int bitField0;
    /**
     * Only bo changes this, storing 0 for a null aux and 1 otherwise; until then, code 1 returns
     * 2.
     */
    private byte memoizedIsInitialized = 2;
    private ItemMessage bounds;
    private SettingsConfig center;

    @Override
    public final Object bo(int op, b0_2 aux) {
        switch (op - 1) { // op is 1-based
            case 0:
                return memoizedIsInitialized;
            case 1:
            default:
                memoizedIsInitialized = (byte) (aux == null ? 0 : 1);
                return null;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new MapViewport();
            case 4:
                return new LegacyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 p = PARSER;
                if (p == null) {
                    synchronized (MapViewport.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new w_2(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
        }
    }

    static {
        // With no explicit constructor, new instances keep null object fields and a zero bit
        // field. This one is the object both stored in DEFAULT_INSTANCE and registered in b0_2.aC
        // under MapViewport.class.
        MapViewport instance = new MapViewport();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(MapViewport.class, DEFAULT_INSTANCE);
    }
}
