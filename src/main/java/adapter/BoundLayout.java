package adapter;

import android.view.ViewGroup;

import app.adapter.ModelNode;
import app.adapter.ViewBindings;

/**
 * A layout's view tree attached to a container with the view model it shows
 * (app.camera4.MapOverlayManager's main, secondary, bottom and incident layouts).
 */
public class BoundLayout {
    public final ViewTree tree;
    public Object model;

    public BoundLayout(ViewTree tree) {
        this.tree = tree;
    }

    /** Shows the model in the tree: the views bound to it are re-evaluated. */
    public void bind(Object model) {
        this.model = model;
        if (model instanceof ModelNode) {
            ViewBindings.invalidateBinding((ModelNode) model);
        }
    }

    /** Takes the tree off its container and drops the model. */
    public void detach() {
        this.model = null;
        if (tree.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) tree.view.getParent()).removeView(tree.view);
        }
    }
}
