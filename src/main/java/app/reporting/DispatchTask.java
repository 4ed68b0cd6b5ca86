package app.reporting;

import app.images.ImageResolver;

import observation.ChangeNotifier;

import tiles.Config;

/**
 * A task run on a report model's executor, chosen by kind. The tree makes one kind: 0, posted by
 * app.routing.request.ResultCallback when the report card's map image has loaded (the model's
 * statusListener "receives the outcome of loading this image"): the loaded entry's drawable becomes
 * the model's mapImage and the views bound to the model are re-evaluated, as ResultCallback's other
 * mode does for an incident card's icon.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ReportProblemModel model = (ReportProblemModel) target;
                model.mapImage = ImageResolver.fromConfig((Config) payload);
                ChangeNotifier.notifyChanged(model);
                return;
            }
            default:
                throw new AssertionError("DispatchTask kind not given by the tree: " + kind);
        }
    }
}
