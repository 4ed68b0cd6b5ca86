package app.gps;

import app.feature.Feature;

/** Posted when the location mode changes. */
public final class ModeEvent implements Feature {
    public final int mode;

    public ModeEvent(int mode) {
        this.mode = mode;
    }
}
