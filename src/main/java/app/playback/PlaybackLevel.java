package app.playback;

/** The playback levels of alert sounds. */
public enum PlaybackLevel implements AudioOptions {
    NORMAL(1.0f);

    public final float level;

    PlaybackLevel(float level) {
        this.level = level;
    }

    @Override
    public float volume() {
        return level;
    }
}
