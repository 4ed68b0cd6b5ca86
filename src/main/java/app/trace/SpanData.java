package app.trace;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The recorded data of one span. Its own value is the sum of the statuses set on it; a span past
 * the trace's depth limit (negative depth) adds its statuses to its parent instead.
 */
public final class SpanData extends AtomicLong {
    /** Notes each read of a span's attributes. */
    public static final AccessTracker ACCESS_TRACKER = data -> data.lastAccessNanos = System.nanoTime();

    public final SpanData parent;
    public final String name;
    public final long startTime;
    public final TraceSnapshot snapshot;
    public int depth;
    public SpanData previous;
    public boolean synchronous;
    /** 0 while open; once ended, the duration with the ended (top) and recording bits. */
    public long endState;
    public int state;
    public volatile long lastAccessNanos;

    public SpanData(SpanData parent, String name, long startTime, TraceSnapshot snapshot) {
        this.parent = parent;
        this.name = name;
        this.startTime = startTime;
        this.snapshot = snapshot;
    }

    /** Receives each read of a span's attributes. */
    public interface AccessTracker {
        void onAccess(SpanData data);
    }
}
