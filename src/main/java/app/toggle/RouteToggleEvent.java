package app.toggle;

import app.feature.Feature;

/**
 * Posted when route display or driving is switched: active tells whether it is now on,
 * interactive whether the user is interacting with the device.
 */
public final class RouteToggleEvent implements Feature {
    public final boolean active;
    public final boolean interactive;

    public RouteToggleEvent(boolean active, boolean interactive) {
        this.active = active;
        this.interactive = interactive;
    }

    @Override
    public String toString() {
        return "RouteToggleEvent{active=" + active + ", interactive=" + interactive + "}";
    }
}
