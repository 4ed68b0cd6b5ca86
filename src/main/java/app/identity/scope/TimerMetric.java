package app.identity.scope;

/** A metric of durations in milliseconds, bucketed by its range. */
public final class TimerMetric extends MetricBase {
    public final LongTransform transform;
    public final Unit unit;
    /** The dimensions that this timer's recordings are made under. */
    public final Handle handle = new Handle();

    public TimerMetric(MetricRoot root, String name, LongTransform range) {
        super(root, name);
        this.transform = range;
        this.unit = new Unit(range);
    }

    /** Turns a measured duration into the value it is recorded as. */
    public static final class Unit {
        private final LongTransform range;

        Unit(LongTransform range) {
            this.range = range;
        }

        public long toValue(long millis) {
            return range == null ? millis : range.apply(millis);
        }
    }

    /** Holds the dimensions of a timer's recordings. */
    public static final class Handle {
        public final java.util.concurrent.atomic.AtomicReference<Object> reference =
                new java.util.concurrent.atomic.AtomicReference<>();
    }
}
