package app.memory2;

/**
 * Memory trim levels; fraction is the share of cached contents to keep, so the more severe the
 * level, the less is kept.
 */
public enum TrimLevel {
    RUNNING_MODERATE(0.9f),
    RUNNING_LOW(0.75f),
    RUNNING_CRITICAL(0.5f),
    UI_HIDDEN(0.5f),
    BACKGROUND(0.5f),
    MODERATE(0.25f),
    COMPLETE(0.0f),
    THRESHOLD_REACHED(0.5f);

    public final float fraction;

    TrimLevel(float fraction) {
        this.fraction = fraction;
    }
}
