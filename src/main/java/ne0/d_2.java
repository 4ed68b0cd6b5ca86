package ne0;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.Period;

/** The converters of durations, intervals, partial date-times and periods. */
public final class d_2 implements b_2 {
    public static final d_2 e = new d_2(0);
    public static final d_2 f = new d_2(1);
    public static final d_2 g = new d_2(2);
    public static final d_2 h = new d_2(3);

    /** 0 duration, 1 interval (its start and end instants), 2 partial date-time, 3 period. */
    public final int kind;

    private d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Class c() {
        switch (kind) {
            case 0:
                return Duration.class;
            case 1:
                return Instant[].class;
            case 2:
                return LocalDateTime.class;
            default:
                return Period.class;
        }
    }
}
