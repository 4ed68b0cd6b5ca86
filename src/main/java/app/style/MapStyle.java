package app.style;

import app.ui.resources.ColorResource;

/**
 * One style of the map palette: the color it draws, a stack of theme layers over an opaque base,
 * paired with the opaque color used where no layer applies.
 */
public final class MapStyle {
    public final ColorResource color;
    public final ColorResource baseColor;

    public MapStyle(ColorResource color, ColorResource baseColor) {
        this.color = color;
        this.baseColor = baseColor;
    }

    @Override
    public String toString() {
        return "MapStyle{color=" + color + ", baseColor=" + baseColor + "}";
    }
}
