package app.plugin2;

import java.util.ArrayDeque;
import app.time.Clock;

/**
 * A clock and a deque of at most 12 recent entries (the tag-10 kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class TimestampWindow {
    public final int tag;
    public Object primary;
    public Object secondary;

    public TimestampWindow(Clock clock) {
        this.tag = 10;
        this.primary = new ArrayDeque<>(12);
        clock.getClass();
        this.secondary = clock;
    }
}
