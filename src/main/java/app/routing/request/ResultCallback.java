package app.routing.request;

import observation.ChangeNotifier;
import app.adapter.ModelNode;
import presentation.PresenterUtils;
import tiles.Config;
import tiles.TileEventListener;

/**
 * mode 0 expects an IncidentCard target, and any other mode expects a ReportProblemModel.
 */
public final class ResultCallback implements TileEventListener {
    public final ModelNode target;
    public final int mode;

    public ResultCallback(ModelNode target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onEvent(Config payload) {

        switch (this.mode) {
            case 0 -> {
                IncidentCard self = (IncidentCard) this.target;
                self.setIcon(PresenterUtils.toIcon(payload));
                self.notifier.getClass();
                ChangeNotifier.notifyChanged(self);
            }
            // The other mode's lines (the report-problem model's icon; ReportProblemModel is out of
            // the build) wait, same lines, in ResultCallbackKinds; until they come back that mode throws.
            default -> throw new AssertionError(this.mode);
        }
    }


}
