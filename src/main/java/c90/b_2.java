package c90;

/** The converter registry: one converter set each for instants, partials, durations, periods and intervals. */
public final class b_2 {
    /** The shared registry, set up on first use. */
    public static b_2 g;

    public final int a;
    public final boolean h;
    /** Instant converters. */
    public Object b;
    /** Partial date-time converters. */
    public Object c;
    /** Duration converters. */
    public Object d;
    /** Period converters. */
    public Object e;
    /** Interval converters. */
    public Object f;

    public b_2(int size, boolean locked) {
        this.a = size;
        this.h = locked;
    }
}
