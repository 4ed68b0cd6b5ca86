/*
 * Callbacks a transit view exposes as a ModelNode. getInfo returns the TransitItem it shows, and
 * the setters push layout numbers, alpha, order, level and the active and visible states.
 */
package app.transit.model;

import app.adapter.ModelNode;

public interface TransitViewCallbacks
extends ModelNode {
    public TransitItem getInfo();

    public void setWidth(int width);

    public void setHeight(int height);

    public void setOffset(int offset);

    public void setSpacing(int spacing);

    public void setPadding(int padding);

    public void setActive(boolean active);

    public void setAlpha(int alpha);

    public void setOrder(int order);

    public void setLevel(int level);

    public void setVisible(boolean visible);
}
