/*
 * Forwards route events to a presenter by turning the snapshot's timeMillis into an int and acting
 * only when it differs from the value the presenter last stored. Mode 0 treats the target as an
 * IncidentCard and rebuilds its detail lines; any other mode treats it as an IncidentVotePresenter
 * and refreshes its prompt title.
 */
package app.routing.request;

import observation.ChangeNotifier;
import app.guidance.RouteEventListener;
import app.pelvator.incident.IncidentVotePresenter;
import positioning.CameraState;
import presentation.PresenterUtils;
import app.route.RouteSnapshot;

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
            case 0 -> {
                int targetIndex = PresenterUtils.toInt(state.timeMillis);

                IncidentCard self = (IncidentCard) this.target;
                if (self.selectedIndex != targetIndex) {
                    self.selectedIndex = targetIndex;
                    self.details = MapFragment.combine(self.buildDetailLines(targetIndex));

                    // getClass() throws NullPointerException when notifier is null, since
                    // notifyChanged is static and would not otherwise touch it.
                    self.notifier.getClass();
                    ChangeNotifier.notifyChanged(self);
                }
            }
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
