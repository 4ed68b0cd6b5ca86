package app.visibility;

import app.feature.Feature;

/** Posted when a view becomes visible or hidden. */
public final class VisibilityEvent implements Feature {
    public final boolean visible;

    public VisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    @Override
    public String toString() {
        return "VisibilityEvent{visible=" + visible + "}";
    }
}
