package v4;

import app.time.TimeSpan;

import logging.NativeLoader;

/** Times one snapping run: startMillis is the clock's uptime when it began, 0 when none runs. */
public final class SnapTimer {
    public static final NativeLoader logger = NativeLoader.create("SnapTimer");

    public final TimeSpan clock;
    public long startMillis;

    public SnapTimer(TimeSpan clock) {
        this.clock = clock;
    }
}
