package navstate;

import app.adapter.ModelNode;

/**
 * The navigation screen's view model as the navigation layouts' value readers take it
 * (app.camera4.NavStateReader casts the bound model to it, then to navstateimpl.NavStateImpl).
 */
public interface NavState extends ModelNode {
}
