/*
 * Wraps another drawable in a centred ScaleDrawable whose level is set from the scale factor, then
 * wraps the result in a WrappingDrawable for the caller.
 */
package app.ui.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;

import app.drawables.WrappingDrawable;

public final class ScaledDrawableResource extends DrawableResource {
    public final DrawableResource inner;
    public final float scale;
    public ScaledDrawableResource(Object[] objArr, DrawableResource drawableResource, float f) {
        super(objArr);
        this.inner = drawableResource;
        this.scale = f;
    }

    @Override  public final Drawable createDrawable(Context context) {
        cb0.j_2.e("context", context);
        // Scale arguments of 1.0 let the level alone set the drawn size.
        var draw = new ScaleDrawable(this.inner.createDrawable(context), Gravity.CENTER, 1.0F, 1.0F);
        // ScaleDrawable levels run from 0 to 10000
        float level = (scale) * 10000.0f;
        // NaN is rejected explicitly because Math.round would silently turn it into 0.
        if(Float.isNaN(level)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // E.g. scale 0.5 gives level 5000, drawing the inner drawable at half size in each
        // direction.
        draw.setLevel(Math.round(level));
        return new WrappingDrawable(draw, 1);
    }
}
