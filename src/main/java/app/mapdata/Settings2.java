package app.mapdata;

/**
 * The map's camera settings: whether camera moves animate (MapTransitionController jumps when they
 * don't). MapOptionsProvider builds it as (65, true); no caller in the tree reads the first value.
 */
public final class Settings2 {
    public final float value;
    public final boolean animationsEnabled;

    public Settings2(float value, boolean animationsEnabled) {
        this.value = value;
        this.animationsEnabled = animationsEnabled;
    }
}
