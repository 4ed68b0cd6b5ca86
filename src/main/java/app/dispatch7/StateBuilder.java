package app.dispatch7;

import app.guidance.NavigationState;
import app.proto4.Config;
import app.route.RouteProgress;
import app.session.GuidanceInfo;

/**
 * Builder of a {@link NavigationState}: entries is the route data, index the guidance part, count
 * the mode (1 off, 2 guiding, 3 cruising) and pending the cruising part (null unless cruising).
 */
public final class StateBuilder {
    public Config entries;
    public GuidanceInfo index;
    public int count;
    public RouteProgress pending;

    public StateBuilder(int mode) {
        this.count = mode;
    }

    /** Builds the state; route data, guidance part and a mode (count 0 is unset) are required. */
    public NavigationState buildRequest() {
        if (this.entries != null && this.index != null && this.count != 0) {
            return new NavigationState(this.entries, this.index, this.count, this.pending);
        }
        throw new IllegalStateException();
    }
}
