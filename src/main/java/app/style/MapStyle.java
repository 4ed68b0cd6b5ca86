package app.style;

import android.content.Context;
import android.content.res.ColorStateList;

import app.ui.resources.ColorResource;
import app.ui.resources.ColorValue;

import graphics.ColorUtils;

/**
 * One style of the map palette: the color it draws, a stack of theme layers over an opaque base,
 * paired with the opaque color used where no layer applies. As a colour value it resolves to its
 * color drawn over the base (an opaque color resolves to itself).
 */
public final class MapStyle extends ColorValue {
    public final ColorResource color;
    public final ColorResource baseColor;

    public MapStyle(ColorResource color, ColorResource baseColor) {
        super(color, baseColor);
        this.color = color;
        this.baseColor = baseColor;
    }

    @Override
    public int resolveColor(Context context) {
        return ColorUtils.compositeColors(color.resolveColor(context), baseColor.resolveColor(context));
    }

    @Override
    public ColorStateList resolveColorStateList(Context context) {
        return ColorStateList.valueOf(resolveColor(context));
    }

    @Override
    public String toString() {
        return "MapStyle{color=" + color + ", baseColor=" + baseColor + "}";
    }
}
