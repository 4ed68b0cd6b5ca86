/*
 * Holds twelve public fields: eight ints for status, count, flags, version, duration, distance,
 * speed and heading, a long timestamp and three ScreenPoint positions. Its bo answers requests by
 * number: 1 gives byte 1, 3 a q1_2, 4 a new SessionState, 5 a SessionStateEditor, 6 the default
 * instance and 7 a parser built once under a lock. The default instance is made and entered in
 * b0_2.aC during class initialization.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SessionState extends b0_2 implements h1_2 {
    private static volatile m1_2 cachedParser;
    public static final SessionState DEFAULT_INSTANCE;
    public int status;
    public long timestampMillis;
    public int count;
    public int flags;
    public int version;
    public ScreenPoint origin;
    public ScreenPoint destination;
    public int durationSeconds;
    public int distanceMeters;
    public ScreenPoint waypoint;
    public int speed;
    public int heading;

    static {
        DEFAULT_INSTANCE = new SessionState();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(SessionState.class, DEFAULT_INSTANCE);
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
                    m1_2 parser = cachedParser;
                    if (parser == null) {
                        synchronized (SessionState.class) {
                            parser = cachedParser;
                            if (parser == null) {
                                parser = new w_2(DEFAULT_INSTANCE);
                                cachedParser = parser;
                            }
                        }
                    }
                    return parser;
                }
                // The builder returned here is a SessionStateEditor, while EmptyMessage returns a
                // SessionStateBuilder for the same request.
                return new SessionStateEditor(DEFAULT_INSTANCE);
            }
            return new SessionState();
        }
        // The array has twelve entries, all strings, the same number as the declared instance
        // fields.
        return new q1_2(DEFAULT_INSTANCE, "",
                new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""});
    }
}
