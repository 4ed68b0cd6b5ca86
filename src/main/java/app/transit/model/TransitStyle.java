/*
 * Derives the display state of one transit item once, at construction. It records whether the item
 * has a line name, its open and closed flags, whether it starts selected and which icon size it
 * uses.
 */
package app.transit.model;

import app.adapter.AdapterItem;

import app.ui.resources.PixelDimension;

import app.line.LineExtras;

public final class TransitStyle
implements AdapterItem {
    public static final PixelDimension BASE_ICON = PixelDimension.fromDpInt(55);
    public static final PixelDimension ACTIVE_ICON = PixelDimension.fromSpInt(55);
    public static final PixelDimension ALT_SOLID_ICON = PixelDimension.fromSpInt(98);
    public static final PixelDimension TRANSIT_ALT_ICON = PixelDimension.fromSpInt(107);
    public static final PixelDimension BASE_ALT_ICON = PixelDimension.fromSpInt(100);
    public static final PixelDimension BASE_SOLID_ICON = PixelDimension.fromSpInt(103);
    public final int type;
    public final PixelDimension icon;
    public final boolean accessible;
    public final boolean reserved;
    public final boolean hasLineName;
    public final boolean enabled;
    public boolean selected;

    public TransitStyle(int type, TransitItem item) {
        this.type = type;
        // A line name of exactly "--" counts as no name. getExtras must return a LineExtras or the
        // cast throws.
        this.hasLineName = !((LineExtras)item.getExtras()).getLineName().equals("--");
        this.accessible = item.isOpen();
        this.reserved = item.isClosed();
        this.enabled = true;
        // Only type 4 starts selected, and selected is the only field left mutable.
        this.selected = type == 4;
        // Highlighted and enabled gives 107sp, highlighted alone 103sp, enabled alone 98sp and
        // neither 100sp.
        this.icon = item.isHighlighted() != false ? (item.isEnabled() != false ? TRANSIT_ALT_ICON : BASE_SOLID_ICON) : (item.isEnabled() != false ? ALT_SOLID_ICON : BASE_ALT_ICON);
    }
}
