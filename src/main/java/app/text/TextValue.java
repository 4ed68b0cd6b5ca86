package app.text;

import app.adapter.ModelNode;

/**
 * Marker interface for text values.
 */
public interface TextValue extends ModelNode {
}
