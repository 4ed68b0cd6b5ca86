/*
 * Read-only view of one transit entry as a ModelNode. Boxed getters expose its name, colour,
 * layout numbers and state flags, and refresh is the only void method. TransitStyle reads the
 * extras as LineExtras and unboxes the open, closed, highlighted and enabled flags, so a null
 * there throws.
 */
package app.transit.model;

import app.adapter.ModelNode;

import app.speedometer.NavViewAttachListener;

import repository.RouteRepository;

public interface TransitItem
extends ModelNode {
    public TransitMarker getExtras();

    public TransitStyle getStyle();

    public NavViewAttachListener getLabel();

    public RouteRepository getAnchor();

    public RouteRepository getOffset();

    public String getName();

    public Integer getColor();

    public Integer getCode();

    public Integer getDistance();

    public Integer getRank();

    public Integer getLevel();

    public Integer getWidth();

    public Integer getHeight();

    public Integer getOrder();

    public Integer getPadding();

    public Integer getIndex();

    public Integer getCount();

    public Boolean isVisible();

    public Boolean isExpanded();

    public Boolean isHidden();

    public Boolean isOpen();

    public Boolean isClosed();

    public Boolean isSelected();

    public Boolean isLocked();

    public Boolean isHighlighted();

    public Boolean isEnabled();

    public void refresh();
}
