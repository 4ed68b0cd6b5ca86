/*
 * Holds travel and preferred modes, two strings, several int settings and a nested
 * LiteSettingsMessage, and answers its y_2 superclass through bo, which selects a result by op
 * code. Its shared DEFAULT_INSTANCE, registered at class load, is the source for the
 * SpeedLimitBuilder, the cached parser and the q1_2 object. A per-instance byte records the
 * outcome of the last unhandled op, and bo returns it for op 1.
 */
package app.messages5;

import app.map.SpeedLimitBuilder;
import app.proto.lite.LiteSettingsMessage;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class MapOptions extends y_2 {
    private static volatile m1_2 cachedParser;
    public static final MapOptions DEFAULT_INSTANCE = new MapOptions();

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(MapOptions.class, DEFAULT_INSTANCE);
    }

    private byte memoizedInitialized = 2;
    public v2_2 travelMode;
    /**
     * The chained assignment sets travelMode first and then preferredMode, so both start as the
     * same v2_2.b value in every new instance.
     */
    public v2_2 preferredMode = travelMode = v2_2.b;
    /**
     * The strings start empty rather than null, while origin has no initializer and stays null
     * until set.
     */
    public String label = "";
    public String name = "";
    public int count;
    public int mode;
    public int maxZoom;
    public int minZoom;
    public LiteSettingsMessage origin;

    @Override
    public final Object bo(int op, b0_2 arg) {
        int selector = op - 1;
        if (selector != 0) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            if (selector != 6) {
                                // Worked case: op 2 gives selector 1, so it lands here. A null arg
                                // stores 0 and a non-null arg stores 1, replacing the starting 2.
                                if (arg == null) {
                                    selector = 0;
                                } else {
                                    selector = 1;
                                }
                                this.memoizedInitialized = (byte) selector;
                                return null;
                            } else {
                                m1_2 parser = cachedParser;
                                if (parser == null) {
                                    synchronized (MapOptions.class) {
                                        parser = cachedParser;
                                        if (parser == null) {
                                            parser = new w_2(DEFAULT_INSTANCE);
                                            cachedParser = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new SpeedLimitBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new MapOptions();
                }
            } else {
                // Ten entries, with FeatureFilter.TYPE_TWO in the third slot and empty strings
                // elsewhere; the array is built afresh on every op 3 call.
                Object[] fields = new Object[]{"", "", FeatureFilter.TYPE_TWO, "", "", "", "", "", "", ""};
                MapOptions defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", fields);
            }
        } else {
            return this.memoizedInitialized;
        }
    }
}
