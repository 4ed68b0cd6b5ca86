/*
 * Holds one shared constant, a width of 600 density-independent pixels.
 */
package app.navigation;

import app.ui.resources.PixelDimension;

public abstract class LayoutConstants {

    public static final PixelDimension WIDE_LAYOUT_WIDTH = PixelDimension.fromDpInt(600);
}
