package app.playback;

/** The user's alert sound settings. */
public final class AlertSettings {
    /** Whether alert tones are played; when off, a silent pattern stands in for the tone. */
    public final boolean enabled;

    public AlertSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
