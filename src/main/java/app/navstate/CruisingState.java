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
}
