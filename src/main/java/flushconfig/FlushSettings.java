package flushconfig;

/**
 * The impression flusher's settings: the flush period in seconds. Unset (the default instance)
 * reads as 0, which the flusher reports and replaces by 60 seconds.
 */
public final class FlushSettings {
    public static final FlushSettings DEFAULT_INSTANCE = new FlushSettings(0);

    public final int flushPeriodSeconds;

    public FlushSettings(int flushPeriodSeconds) {
        this.flushPeriodSeconds = flushPeriodSeconds;
    }
}
