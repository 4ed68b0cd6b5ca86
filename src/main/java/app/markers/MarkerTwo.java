/*
 * Declares a member-less marker type whose one trait is that it extends ModelNode.
 */
package app.markers;

import app.adapter.ModelNode;

public interface MarkerTwo extends ModelNode {}
