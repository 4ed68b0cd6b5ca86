/*
 * Drawable resource that puts an oval shadow under a background drawable. createDrawable builds an
 * oval ShapeDrawable and has ShadowStyles.applyShadowPaint color it and give it a shadow layer
 * sized by the elevation. It insets that oval and stacks the background above it in a
 * LayerDrawable. ShadowStyles builds its card, button, chip and pill shadows from this class.
 */
package app.shadow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import app.ui.resources.ColorValue;
import app.ui.resources.DrawableResource;
import app.ui.resources.PixelDimension;

class OvalShadowDrawable extends DrawableResource {
    public final ColorValue shadowColor;
    public final PixelDimension elevation;
    public final DrawableResource background;

    /**
     * params goes to the superclass unchanged; ShadowStyles passes the same background, color and
     * elevation in it.
     */
    public OvalShadowDrawable(Object[] params, ColorValue colorValue, PixelDimension pixelDimension, DrawableResource drawableResource) {
        super(params);
        this.shadowColor = colorValue;
        this.elevation = pixelDimension;
        this.background = drawableResource;
    }

    @Override
    public final Drawable createDrawable(Context context) {
        // Reading the field makes sure ShadowStyles is initialized.
        PixelDimension pixelDimension = ShadowStyles.ELEVATION_SMALL;
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        ShadowStyles.applyShadowPaint(context, drawable.getPaint(), this.shadowColor, this.elevation);
        Drawable[] drawableArr = new Drawable[2];
        // The shadow oval is inset by 4dp on every side, resolved to whole pixels. Because
        // LayerDrawable draws index 1 above index 0, the background covers the middle of the
        // shadow.
        drawableArr[0] = new ZeroPaddingInsetDrawable(drawable, PixelDimension.fromDpInt(4).resolveInt(context));
        drawableArr[1] = this.background.createDrawable(context);
        return new LayerDrawable(drawableArr);
    }
}
