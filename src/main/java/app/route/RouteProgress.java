package app.route;

import app.imaging.RateValue;
import app.navstate.CruisingState;

import java.util.Objects;

/**
 * The cruising part of a published navigation state: a copy of the publisher's cruising state
 * taken when the state is built, so later changes to the live state do not alter a state that was
 * already published. Two values are equal when mode and activity are.
 */
public final class RouteProgress {
    public final RateValue travelMode;
    public final boolean active;

    public RouteProgress(CruisingState state) {
        this.travelMode = state.travelMode;
        this.active = state.active;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RouteProgress)) {
            return false;
        }
        RouteProgress other = (RouteProgress) obj;
        return travelMode == other.travelMode && active == other.active;
    }

    @Override
    public int hashCode() {
        return Objects.hash(travelMode, active);
    }

    @Override
    public String toString() {
        return "RouteProgress{travelMode=" + travelMode + ", active=" + active + "}";
    }
}
