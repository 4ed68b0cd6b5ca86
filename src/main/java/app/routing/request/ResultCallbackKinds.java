package app.routing.request;

import observation.ChangeNotifier;
import app.adapter.ModelNode;
import app.reporting.DispatchTask;
import app.reporting.ReportProblemModel;
import presentation.PresenterUtils;
import tiles.Config;
import tiles.TileEventListener;

/**
 * mode 0 expects an IncidentCard target, and any other mode expects a ReportProblemModel.
 */
/*
 * Out of the build. ResultCallback's mode other than 0 (the ReportProblemModel target, out of the build);
 * they go back into ResultCallback when ReportProblemModel is in the build.
 */
public final class ResultCallbackKinds implements TileEventListener {
    public final ModelNode target;
    public final int mode;

    public ResultCallbackKinds(ModelNode target, int mode) {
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
            default -> {
                ReportProblemModel e = (ReportProblemModel) this.target;
                // The payload is dropped while the dispatcher is inactive. Otherwise the dispatch
                // runs on the model's executor, not on the calling thread.
                if (e.dispatcher.isActive()) {
                    e.executor.execute(new DispatchTask(0, e, payload));
                }
            }
        }
    }


}
