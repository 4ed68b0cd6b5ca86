/*
 * Holds four int fields, x, y, width and height, and answers numbered requests through bo: 1 gives
 * byte 1, 3 a q1_2, 4 a new instance, 5 a LocationUpdateBuilder, 6 the default instance and 7 the
 * cached parser. When the class initializes, the default instance is created, passed through p$1
 * and stored in b0_2.aC under LocationUpdate.class.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LocationUpdate extends b0_2 implements h1_2 {
    private static volatile m1_2 cachedParser;
    public static final LocationUpdate DEFAULT_INSTANCE;
    public int x;
    public int y;
    public int width;
    public int height;

    static {
        DEFAULT_INSTANCE = new LocationUpdate();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(LocationUpdate.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int method, b0_2 builder) {
        int idx = method - 1;
        if (idx == 0) return (byte) 1;
        if (idx != 2) {
            if (idx != 3) {
                if (idx != 4) {
                    if (idx == 5) return DEFAULT_INSTANCE;
                    // Method 2 and numbers outside 1..7 end here with a NullPointerException.
                    if (idx != 6) throw null;
                    m1_2 parser = cachedParser;
                    if (parser == null) {
                        synchronized (LocationUpdate.class) {
                            parser = cachedParser;
                            if (parser == null) {
                                parser = new w_2(DEFAULT_INSTANCE);
                                cachedParser = parser;
                            }
                        }
                    }
                    return parser;
                }
                return new LocationUpdateBuilder(DEFAULT_INSTANCE);
            }
            return new LocationUpdate();
        }
        // The q1_2 gets an array of six entries in which the third and fifth are the EnumValidator
        // verifiers VERIFIER_27 and VERIFIER_5 and the rest are strings.
        return new q1_2(DEFAULT_INSTANCE, "",
                new Object[]{"", "", app.config7.EnumValidator.VERIFIER_27, "", app.config7.EnumValidator.VERIFIER_5, ""});
    }
}
