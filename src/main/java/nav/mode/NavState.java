/*
 * Mutable holder for a navigation request that starts in GUIDED_NAV mode. The copy constructor
 * shares the five field references and then requires the field its mode depends on: a session for
 * GUIDED_NAV, options for FREE_NAV. getClass() throws NullPointerException when that field is
 * null, and any other mode throws IllegalStateException.
 */
package nav.mode;

import guidance.NavMode;
import navigation.route.RouteProgress;
import app.state.ValueHolder;

public final class NavState {
    public NavMode mode;
    public RouteProgress session;
    public boolean reroute;
    public ValueHolder options;
    public boolean enabled;

    public NavState() {
        this.mode = NavMode.GUIDED_NAV;
    }

    
    public NavState(NavState other) {
        this.mode = other.mode;
        this.session = other.session;
        this.reroute = other.reroute;
        this.options = other.options;
        this.enabled = other.enabled;
        if (this.mode == NavMode.GUIDED_NAV) {
            other.session.getClass();
            return;
        }
        if (this.mode == NavMode.FREE_NAV) {
            this.options.getClass();
            return;
        }
        throw new IllegalStateException("Unrecognized mode: " + this.mode);
    }
}
