package app.guidance;

import app.transit.model.TransitViewCallbacks;

/** The guidance panel the HUD pushes its lane thresholds and visibility to, through its callbacks. */
public final class GuidancePanel {
    public final TransitViewCallbacks callbacks;

    public GuidancePanel(TransitViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
