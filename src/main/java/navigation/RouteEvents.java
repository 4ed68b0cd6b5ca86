/*
 * A model node type that declares no members of its own.
 */
package navigation;

import app.adapter.ModelNode;

public interface RouteEvents extends ModelNode {}
