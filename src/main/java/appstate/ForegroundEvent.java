package appstate;

import app.feature.Feature;

/** The app moved to the foreground or the background. */
public final class ForegroundEvent implements Feature {
    public final boolean isForeground;

    public ForegroundEvent(boolean isForeground) {
        this.isForeground = isForeground;
    }
}
