package observation;

import app.adapter.ModelNode;
import app.adapter.ViewBindings;

/**
 * Tells the view bindings that a view model changed, so each view bound to it is re-evaluated.
 * A reporter holds its own instance to hand on to the dispatchers it creates.
 */
public final class ChangeNotifier {

    public ChangeNotifier() {}

    /** Re-applies every binding of the views bound to model; model must be a ModelNode. */
    public static void notifyChanged(Object model) {
        ViewBindings.invalidateBinding((ModelNode) model);
    }
}
