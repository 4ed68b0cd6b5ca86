package app.layers;

import observation.ChangeNotifier;

/**
 * A no-argument action chosen by kind, run on its target. The tree makes one kind:
 * 22, the problem report's onSubmitted (app.reporting.ReportProblemModel hands it to its view model,
 * which runs it once a report has gone out). What else the model does after a submit is not given by
 * the tree: the views bound to the model are re-evaluated (ChangeNotifier.notifyChanged, as the
 * tree's other model callbacks do), so the vote row follows the model's new state.
 */
public final class Condition2 {
    public final int kind;
    public final Object target;

    public Condition2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void invoke() {
        switch (kind) {
            case 22:
                ChangeNotifier.notifyChanged(target);
                return;
            default:
                throw new AssertionError("Condition2 kind not given by the tree: " + kind);
        }
    }
}
