package app.styles;

import android.graphics.Color;

import app.loader.ResourceLoader;
import app.ui.resources.ColorResource;
import app.ui.resources.ColorValue;
import app.ui.resources.DrawableResource;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;

/**
 * Shadowed backgrounds: a rectangle in the background color (none when it has none) edged by a
 * 1dp line in the shadow color.
 */
public final class ShadowFactory {
    public static final ShadowVariant VARIANT_LIGHT = new ShadowVariant("LIGHT");
    public static final ShadowVariant VARIANT_DARK = new ShadowVariant("DARK");
    public static final ShadowVariant VARIANT_PLAIN = new ShadowVariant("PLAIN");
    public static final ShadowVariant VARIANT_ELEVATED = new ShadowVariant("ELEVATED");

    private static final ColorValue NO_BACKGROUND = new ColorResource(Color.TRANSPARENT);

    private ShadowFactory() {
    }

    /** fromTinted of two color resource ids; background id 0 means no background. */
    public static DrawableResource fromColors(int shadowColorId, int backgroundColorId, ShadowVariant variant) {
        return fromTinted(Resource.getColorResource(shadowColorId),
                backgroundColorId == 0 ? null : Resource.getColorResource(backgroundColorId), variant);
    }

    /** The shadowed background; a null background leaves the inside clear. */
    public static DrawableResource fromTinted(ColorValue shadowColor, ColorValue backgroundColor, ShadowVariant variant) {
        return ResourceLoader.load(backgroundColor == null ? NO_BACKGROUND : backgroundColor, shadowColor,
                PixelDimension.fromDpInt(1), PixelDimension.fromDpInt(0));
    }
}
