/*
 * Declares an empty marker interface that extends ModelNode and adds no members.
 */
package app.markers;

import app.adapter.ModelNode;

public interface MarkerOne extends ModelNode {}
