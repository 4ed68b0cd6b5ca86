package app.speed;

import java.util.function.Consumer;

/**
 * Judges the speed of each location fix for the speed-limit display and hands the result (a
 * speed status, or a {@link MeasuredSpeed}) to speedSink; its bus handler does the judging.
 */
public final class SpeedLimitMonitor {
    public final Consumer<Object> speedSink;

    public SpeedLimitMonitor(Consumer<Object> speedSink) {
        this.speedSink = speedSink;
    }
}
