package v4;

import app.time.TimeSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the satellite counts the fixes carry: when one was last seen and last reset, and a report
 * (time, count) at most every five seconds (the pipeline decides when).
 */
public final class CurveSegment {
    public final TimeSpan clock;
    public long lastCountMillis;
    public boolean hasCount;
    public long lastResetMillis;
    public long lastReportMillis = -5000L;
    /** The reports taken: time (ms), count and value. */
    public final List<double[]> reports = new ArrayList<>();

    public CurveSegment(TimeSpan clock) {
        this.clock = clock;
    }

    public void report(long timeMillis, int count, double value) {
        lastReportMillis = timeMillis;
        reports.add(new double[] {timeMillis, count, value});
    }
}
