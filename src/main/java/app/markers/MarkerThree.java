/*
 * Marker interface with no members of its own; its only content is extending ModelNode.
 */
package app.markers;

import app.adapter.ModelNode;

public interface MarkerThree extends ModelNode {}
