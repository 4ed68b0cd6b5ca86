package location.updates;

import net.eldatra.error.FetchCallback;
import net.eldatra.error.FetchError;
import net.eldatra.error.FetchRequest;

import observation.ChangeNotifier;

/**
 * A reply callback chosen by kind. The tree makes one kind: 2, the reply to a problem report
 * (app.reporting.ReportProblemViewModel hands it to the reports uploader with itself as target).
 * What the reply changes in the view model is not given by the tree (the view model has already
 * marked the report as sent); the views bound to it are re-evaluated when the reply or the failure
 * arrives.
 */
public final class HeaderMessage implements FetchCallback {
    public final int kind;
    public final Object target;

    public HeaderMessage(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(FetchRequest request, Object response) {
        done();
    }

    @Override
    public void onError(FetchRequest request, FetchError error) {
        done();
    }

    private void done() {
        switch (kind) {
            case 2:
                ChangeNotifier.notifyChanged(target);
                return;
            default:
                throw new AssertionError("HeaderMessage kind not given by the tree: " + kind);
        }
    }
}
