/*
 * Drawable resource that draws a rounded-rectangle shadow under a background drawable.
 * createDrawable resolves one corner radius for all corners and builds a RoundRectShape. It passes
 * the shape's paint to ShadowStyles.applyShadowPaint with the shadow color and elevation, then
 * stacks the background above it in a LayerDrawable. Unlike the oval shadow, this shape is not
 * inset, so it fills the same bounds as the background.
 */
package app.shadow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import app.ui.resources.ColorValue;
import app.ui.resources.ContextualDimension;
import app.ui.resources.DrawableResource;
import app.ui.resources.PixelDimension;

import java.util.Arrays;

class RoundRectShadowDrawable extends DrawableResource {
    public final ColorValue shadowColor;
    public final ContextualDimension cornerRadius;
    public final ContextualDimension elevation;
    public final DrawableResource background;

    /**
     * The first ContextualDimension is the corner radius and the second is the shadow elevation.
     * ShadowStyles' factory methods pass their given dimension first, then ELEVATION_LARGE or
     * ELEVATION_MEDIUM.
     */
    public RoundRectShadowDrawable(Object[] params, ColorValue colorValue, ContextualDimension contextualDimension, ContextualDimension contextualDimension2, DrawableResource drawableResource) {
        super(params);
        this.shadowColor = colorValue;
        this.cornerRadius = contextualDimension;
        this.elevation = contextualDimension2;
        this.background = drawableResource;
    }

    @Override
    public final Drawable createDrawable(Context context) {
        // Reading the field makes sure ShadowStyles is initialized.
        PixelDimension pixelDimension = ShadowStyles.ELEVATION_SMALL;
        // RoundRectShape reads eight values, an x and a y radius for each of the four corners.
        // Filling all eight with one resolved value gives equal circular corners.
        float[] radii = new float[8];
        Arrays.fill(radii, this.cornerRadius.resolveFloat(context));
        // Null inset and inner radii give a solid shape with no hollow centre.
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
        ShadowStyles.applyShadowPaint(context, drawable.getPaint(), this.shadowColor, this.elevation);
        return new LayerDrawable(new Drawable[]{drawable, this.background.createDrawable(context)});
    }
}
