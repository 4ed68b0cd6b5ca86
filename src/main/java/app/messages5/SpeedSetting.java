/*
 * Holds a float speed that starts at 1 and an int count, and answers its b0_2 superclass through
 * bo, which maps op codes to results. It keeps no memoized byte, so op 1 always gets 1 and
 * unhandled op codes throw. The shared DEFAULT_INSTANCE, registered at class load, is the source
 * for the StyleBuilder, the lazily cached parser and the q1_2 object.
 */
package app.messages5;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SpeedSetting extends b0_2 implements h1_2 {
    private static volatile m1_2 cachedParser;
    /**
     * Built before the static block below, so DEFAULT_INSTANCE also starts with speed 1 and count
     * 0.
     */
    public static final SpeedSetting DEFAULT_INSTANCE = new SpeedSetting();

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(SpeedSetting.class, DEFAULT_INSTANCE);
    }

    public float speed = 1;
    public int count = 0;

    @Override
    public final Object bo(int op, b0_2 arg) {
        int selector = op - 1;
        if (selector != 0) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            if (selector != 6) {
                                // Op 2, op 0 and any op above 7 reach here, and throwing null
                                // raises a NullPointerException.
                                throw null;
                            } else {
                                m1_2 parser = cachedParser;
                                if (parser == null) {
                                    synchronized (SpeedSetting.class) {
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
                        // Every call returns a new StyleBuilder around the same shared default.
                        return new StyleBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new SpeedSetting();
                }
            } else {
                Object[] fields = new Object[]{"", ""};
                SpeedSetting defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", fields);
            }
        } else {
            return (byte) 1;
        }
    }
}
