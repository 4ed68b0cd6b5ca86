package app.network;

/**
 * One queued deadline, in the same units as TimeSpan.elapsedMillis(). toString prints only the number.
 */
public final class DeadlineEntry {
    public final long deadline;

    public DeadlineEntry(long deadline) {
        this.deadline = deadline;
    }

    @Override
    public final String toString() {
        return Long.toString(this.deadline);
    }
}
