package app.dispatch;

import android.view.View;

import app.adapter.AnimationSpec;
import app.adapter.EndAction;
import app.adapter.ModelNode;

/**
 * The end action of a view animation (app.adapter.ViewAnimator2): when the animation ends, the
 * spec's end action runs with the animated view and the model node it was bound to.
 */
public final class EndActionRunnable implements Runnable {
    public final AnimationSpec spec;
    public final View view;
    public final ModelNode node;

    public EndActionRunnable(AnimationSpec spec, View view, ModelNode node) {
        this.spec = spec;
        this.view = view;
        this.node = node;
    }

    @Override
    public void run() {
        // Read when the animation ends: the spec is mutable, and a cleared action does nothing.
        EndAction action = spec.endAction;
        if (action != null) {
            action.run(view, node);
        }
    }
}
