package app.navstate;

import app.imaging.RateValue;

/**
 * The free-drive (cruising) state the navigation state publisher keeps: the travel mode of the
 * cruising session and whether cruising is active. The mode controller sets both before it asks
 * the publisher for a cruising navigation state.
 */
public final class CruisingState {
    public RateValue travelMode;
    public boolean active;
    /** The navigation camera's state the mode controller replays into the published state (null: none). */
    public positioning.CameraState route;

    public void setRoute(positioning.CameraState route) {
        this.route = route;
    }
}
