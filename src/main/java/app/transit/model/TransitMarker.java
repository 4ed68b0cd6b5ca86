/*
 * Marker type that adds no members to ModelNode.
 */
package app.transit.model;

import app.adapter.ModelNode;

public interface TransitMarker
extends ModelNode {
}
