package app.routing.request;

import observation.ChangeNotifier;
import app.guidance.RouteEventListener;
import app.pelvator.incident.IncidentVotePresenter;
import positioning.CameraState;
import presentation.PresenterUtils;
import app.route.RouteSnapshot; // Join: snapshots.RouteSnapshot is RouteEventListener's app.route.RouteSnapshot, its value() the time it was taken (the reference time)

/**
 * mode selects the target type: 0 expects an IncidentCard, and any other value an
 * IncidentVotePresenter. A mismatched target throws on the cast.
 */
public final class DimensionListener implements RouteEventListener {
    public final BaseNavigationPresenter target;
    public final int mode;

    public DimensionListener(BaseNavigationPresenter target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onRouteEvent(RouteSnapshot state, CameraState camera) {
        switch (this.mode) {
            // Kind-switched rule: mode 0's lines (the IncidentCard's detail lines; IncidentCard is out of the build)
            // wait, same lines, in DimensionListenerKinds; until they come back mode 0 throws.
            case 0 -> throw new AssertionError(this.mode);
            default -> {
                int reference = PresenterUtils.toInt(state.timeMillis);
                IncidentVotePresenter e = (IncidentVotePresenter) this.target;
                if (reference != e.referenceTime) {
                    e.referenceTime = reference;
                    e.updatePromptTitle();
                }
            }
        }
    }
}
