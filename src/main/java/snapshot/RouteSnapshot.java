package snapshot;

import java.util.List;

import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;
import routing.Settings2;
import status.RouteStatus;

/**
 * The navigator's routes at one moment as the trip-update builder reads them: the progress (its
 * legs), the status of each leg with the index of the current one (negative when none), and the
 * settings the routes were fetched with.
 */
public final class RouteSnapshot {
    public final RouteProgress progress;
    public final List statuses;
    public final int statusIndex;
    public final Settings2 settings;

    public RouteSnapshot(RouteProgress progress, List statuses, int statusIndex, Settings2 settings) {
        this.progress = progress;
        this.statuses = statuses;
        this.statusIndex = statusIndex;
        this.settings = settings;
    }

    /** The current route's status: the one at statusIndex, or null when the index is out of range. */
    public RouteStatus status() {
        return statusIndex >= 0 && statusIndex < statuses.size() ? (RouteStatus) statuses.get(statusIndex) : null;
    }

    /** The selected leg of the progress. */
    public CurrentLeg getCurrentLeg() {
        return new CurrentLeg(progress.getSelectedRoute());
    }

    /** The current leg, as its holder. */
    public static final class CurrentLeg {
        public final DurationCalculator leg;

        public CurrentLeg(DurationCalculator leg) {
            this.leg = leg;
        }
    }
}
