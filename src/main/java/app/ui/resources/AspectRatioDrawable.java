/*
 * Loads a drawable from its source, resolves the target height in whole pixels and wraps the
 * drawable in a SizedDrawable with a matching width.
 */
package app.ui.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.drawables.SizedDrawable;

import app.images.DrawableSource;

// Scales the source drawable to the given height, keeping its aspect ratio
public final class AspectRatioDrawable extends DrawableResource {
    public final DrawableSource source;
    public final PixelDimension height;

    public AspectRatioDrawable(Object[] args, DrawableSource drawable,PixelDimension px) {
        super(args);
        this.source = drawable;
        this.height = px;
    }

    @Override public final Drawable createDrawable(Context ctx) {
        cb0.j_2.e("context", ctx);
        Drawable draw = source.load(ctx);
        int h = this.height.resolveSize(ctx);
        int draw_height = draw.getIntrinsicHeight();
        int draw_width = draw.getIntrinsicWidth();


        // Width is intrinsic width times h over intrinsic height, rounded; e.g. 200x100 at h 48
        // gives 96. If either intrinsic size is 0 or negative (no natural size), the intrinsic
        // width passes through unscaled.
        return new SizedDrawable(draw, (draw_height <= 0 || draw_width <= 0) ? draw_width : Math.round(((float) draw_width) * ((float) h) / ((float) draw_height)),h);
    }
}
