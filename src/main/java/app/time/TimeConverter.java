package app.time;

import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.z1_2;

/**
 * Builds the protobuf timestamp message (z1_2: seconds a, nanos b) in its normal form: nanos in
 * [0, 1e9), the overflow carried into seconds, and seconds within the timestamp range
 * 0001-01-01T00:00:00Z to 9999-12-31T23:59:59Z (else IllegalArgumentException).
 */
public final class TimeConverter {
    public static final long MIN_SECONDS = -62135596800L;
    public static final long MAX_SECONDS = 253402300799L;
    private static final int NANOS_PER_SECOND = 1_000_000_000;

    private TimeConverter() {
    }

    /** The timestamp of seconds + nanos, normalized (e.g. (1, -1) gives 0 s 999999999 ns). */
    public static z1_2 combine(long seconds, int nanos) {
        if (nanos <= -NANOS_PER_SECOND || nanos >= NANOS_PER_SECOND) {
            seconds = Math.addExact(seconds, nanos / NANOS_PER_SECOND);
            nanos = nanos % NANOS_PER_SECOND;
        }
        if (nanos < 0) {
            nanos += NANOS_PER_SECOND;
            seconds = Math.subtractExact(seconds, 1);
        }
        if (seconds < MIN_SECONDS || seconds > MAX_SECONDS) {
            throw new IllegalArgumentException("Timestamp is not valid. Seconds (" + seconds
                    + ") must be in range [-62,135,596,800, +253,402,300,799].");
        }
        v_2 builder = z1_2.c.u();
        if (!builder.b.o()) {
            builder.r();
        }
        z1_2 timestamp = (z1_2) builder.b;
        timestamp.a = seconds;
        timestamp.b = nanos;
        return (z1_2) builder.u();
    }

    /** The timestamp of an epoch time in milliseconds. */
    public static z1_2 ofMillis(long millis) {
        return combine(millis / 1000, (int) (millis % 1000 * 1_000_000));
    }
}
