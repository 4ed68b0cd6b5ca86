package app.ui.tint;

import app.ui.resources.ColorValue;

/**
 * How a list item's icon is tinted for the background it is shown on. Both modes named here draw
 * the icon untinted (their colorValue is null); only their shadows differ.
 */
public enum TintMode {
    NO_TINT_ON_WHITE_WITH_GREY_SHADOW,
    NO_TINT_ON_BLACK_WITH_WHITE_SHADOW;

    /** The tint applied to the icon; null draws the icon as it is. */
    public final ColorValue colorValue = null;
}
