/*
 * Holds three int fields, hours, minutes and seconds, and answers bo requests by number: 1 gives
 * byte 1, 3 a q1_2, 4 a new TimeEstimate, 5 a SettingsViewF built on the default instance, 6 the
 * default instance and 7 a parser made once. Class initialization creates the default instance and
 * registers it in b0_2.aC.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TimeEstimate extends b0_2 implements h1_2 {
    private static volatile m1_2 cachedParser;
    public static final TimeEstimate DEFAULT_INSTANCE;
    public int hours;
    public int minutes;
    public int seconds;

    static {
        DEFAULT_INSTANCE = new TimeEstimate();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(TimeEstimate.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int method, b0_2 builder) {
        int idx = method - 1;
        if (idx == 0) return (byte) 1;
        if (idx != 2) {
            if (idx != 3) {
                if (idx != 4) {
                    if (idx == 5) return DEFAULT_INSTANCE;
                    if (idx != 6) throw null;
                    // The local copy reads the volatile field once on the fast path, and the
                    // locked recheck keeps a second w_2 from being made.
                    m1_2 parser = cachedParser;
                    if (parser == null) {
                        synchronized (TimeEstimate.class) {
                            parser = cachedParser;
                            if (parser == null) {
                                parser = new w_2(DEFAULT_INSTANCE);
                                cachedParser = parser;
                            }
                        }
                    }
                    return parser;
                }
                return new SettingsViewF(DEFAULT_INSTANCE);
            }
            return new TimeEstimate();
        }
        // The last array entry is RANGE_0_TO_6, which holds value 0, so NavEnumVerifier.a accepts
        // 0 through 6: a(6) is true and a(7) is false.
        return new q1_2(DEFAULT_INSTANCE, "",
                new Object[]{"", "", "", NavEnumVerifier.RANGE_0_TO_6});
    }
}
