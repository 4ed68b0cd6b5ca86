package app.mapview;

import app.stats.StatsSink;
import app.time.TimeSpan;

/**
 * The walk timer of the navigation mode controller: started (its clock's time) when guidance
 * starts on a walking leg, read and cleared when free navigation stops, its duration then recorded
 * to the stats sink (none: nothing is recorded).
 */
public final class NavigationTimer {
    public final Clock clock;
    public final StatsSink stats;
    public long startTime;
    public boolean started;

    /** The timer's clock: the current time in milliseconds. */
    public interface Clock {
        long now();
    }

    public NavigationTimer(TimeSpan clock, StatsSink stats) {
        this.clock = () -> clock.now().toEpochMilli();
        this.stats = stats;
    }
}
