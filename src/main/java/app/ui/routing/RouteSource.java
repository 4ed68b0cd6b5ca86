package app.ui.routing;

import app.adapter.ModelNode;
import app.adapter.ViewBindings;

/** The route the HUD shows; refresh() re-evaluates the views bound to it. */
public final class RouteSource implements ModelNode {
    public void refresh() {
        ViewBindings.invalidateBinding(this);
    }
}
