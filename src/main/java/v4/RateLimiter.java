package v4;

import app.event.dispatch.EventDispatchTask;
import app.feature.Feature;
import app.time.TimeSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * The location pipeline's sample recorder: it notes when route frames (A) and GPS status readings
 * (B) last arrived, and the pipeline records a NaN sample when neither came for two seconds.
 */
public final class RateLimiter implements EventDispatchTask.Receiver {
    public final TimeSpan clock;
    /** The pipeline while it is resumed; null while paused. */
    public Object owner;
    public long lastA = -5000L;
    public long lastB = -5000L;
    /** The samples recorded: time, kind and value. */
    public final List<double[]> samples = new ArrayList<>();

    public RateLimiter(TimeSpan clock) {
        this.clock = clock;
    }

    public void record(long time, int kind, double value) {
        samples.add(new double[] {time, kind, value});
    }

    /** 0: a route frame; 1: a GPS status reading. */
    @Override
    public void onEvent(int index, Feature event) {
        if (index == 0) {
            lastA = clock.elapsedMillis();
        } else {
            lastB = clock.elapsedMillis();
        }
    }
}
