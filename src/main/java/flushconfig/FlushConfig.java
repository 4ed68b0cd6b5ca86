package flushconfig;

/** The impression-logging configuration a ConfigStore holds: its flush settings (null = unset). */
public final class FlushConfig {
    public final FlushSettings flushSettings;

    public FlushConfig(FlushSettings flushSettings) {
        this.flushSettings = flushSettings;
    }
}
