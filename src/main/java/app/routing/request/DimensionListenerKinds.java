package app.routing.request;

import observation.ChangeNotifier;
import app.guidance.RouteEventListener;
import positioning.CameraState;
import presentation.PresenterUtils;
import app.route.RouteSnapshot; // Join: snapshots.RouteSnapshot is RouteEventListener's app.route.RouteSnapshot, its value() the time it was taken (the reference time)

/**
 * mode selects the target type: 0 expects an IncidentCard, and any other value an
 * IncidentVotePresenter. A mismatched target throws on the cast.
 */
/*
 * Out of the build. DimensionListener's mode 0 lines (the IncidentCard target, out of the build), moved here, same
 * lines, under the kind-switched rule; they go back into DimensionListener when IncidentCard is in the build.
 */
public final class DimensionListenerKinds implements RouteEventListener {
    public final BaseNavigationPresenter target;
    public final int mode;

    public DimensionListenerKinds(BaseNavigationPresenter target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onRouteEvent(RouteSnapshot state, CameraState camera) {
        switch (this.mode) {
            case 0 -> {
                int targetIndex = PresenterUtils.toInt(state.timeMillis);

                IncidentCard self = (IncidentCard) this.target;
                // Only a changed value triggers a rebuild and refresh, so repeated events with the
                // same value are ignored.
                if (self.selectedIndex != targetIndex) {
                    self.selectedIndex = targetIndex;
                    self.details = MapFragment.combine(self.buildDetailLines(targetIndex));

                    // getClass() throws NullPointerException if notifier is null, before refresh
                    // runs.
                    self.notifier.getClass();
                    ChangeNotifier.notifyChanged(self);
                }
            }
        }
    }
}
