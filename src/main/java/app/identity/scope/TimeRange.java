package app.identity.scope;

/**
 * Buckets values between a low and a high bound: values below the low bound count as the low
 * bound and values above the high bound as the high bound.
 */
public final class TimeRange implements LongTransform {
    public final long low;
    public final long high;

    public TimeRange(long low, long high) {
        if (high < low) {
            throw new IllegalArgumentException("high < low: " + high + " < " + low);
        }
        this.low = low;
        this.high = high;
    }

    @Override
    public long apply(long value) {
        return Math.max(low, Math.min(high, value));
    }

    @Override
    public String toString() {
        return "[" + low + ", " + high + "]";
    }
}
