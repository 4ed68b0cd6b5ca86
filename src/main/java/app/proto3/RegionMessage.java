/*
 * RegionMessage declares no instance fields, and bo switches on a request number. Case 4 wraps
 * DEFAULT_INSTANCE in an eg.AssetLoader. The other cases return a constant byte, a q1_2 with a
 * null array, a new RegionMessage, DEFAULT_INSTANCE itself, or a w_2 created once and cached. The
 * static block builds DEFAULT_INSTANCE, runs p$1() on it and registers it.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import eg.AssetLoader;

public final class RegionMessage extends b0_2 implements h1_2 {
    public static final RegionMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Handled i values are 1 and 3 to 7. Everything else, 2 included, reaches throw null and
        // raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                b0_2 generatedMessage2 = DEFAULT_INSTANCE;
                return new q1_2(generatedMessage2, "", null);
            case 3:
                return new RegionMessage();
            case 4:
                return new AssetLoader((RegionMessage) DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (RegionMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                throw null;
        }
    }

    static {
        RegionMessage regionMessage = new RegionMessage();
        DEFAULT_INSTANCE = regionMessage;
        regionMessage.p$1();
        b0_2.aC.put(RegionMessage.class, regionMessage);
    }
}
