package ke0;

/** An instant on the time line, in milliseconds from 1970-01-01T00:00Z. */
public final class p_2 {
    public final long a;

    public p_2(long epochMillis) {
        this.a = epochMillis;
    }

    @Override
    public String toString() {
        return java.time.Instant.ofEpochMilli(a).toString();
    }
}
