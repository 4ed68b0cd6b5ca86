/*
 * Extends ModelNode without adding members, giving road-stretch layers their own type.
 */
package app.traffic;

import app.adapter.ModelNode;

public interface RoadStretchLayer extends ModelNode {
}
