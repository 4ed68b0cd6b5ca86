/*
 * The platform background and progress ids are set on the two layers. Code that looks up the
 * progress layer, as ProgressBar does, therefore drives the arc's level. Only the content layer is
 * inset, so the arc keeps the full bounds.
 */
package app.prompt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import app.ui.resources.ColorValue;
import app.ui.resources.DrawableResource;
import app.ui.resources.PixelDimension;

/**
 * Stacks the content drawable beneath a CircularProgressDrawable. The stroke width, colour and
 * inset are resolved against the Context each time createDrawable is called.
 */
public final class ProgressLayerItem extends DrawableResource
{
    public final DrawableResource content;
    public final PixelDimension inset;
    public final PixelDimension strokeWidth;
    public final ColorValue color;

    public ProgressLayerItem(DrawableResource c, PixelDimension i, PixelDimension s, ColorValue color)
    {
        // The four inputs go to the superclass as an array and are also kept in fields for
        // createDrawable.
        super(new Object[]{c, i, s, color});
        this.content = c;
        this.inset = i;
        this.strokeWidth = s;
        this.color = color;
    }

    @Override
    public final Drawable createDrawable(Context context) {
        final float w = this.strokeWidth.resolveSize(context);
        final int t = this.color.resolveColor(context);
        final CircularProgressDrawable progressDrawable = new CircularProgressDrawable(w, t);
        final int inset = this.inset.resolveInt(context);
        // Layer order matters: index 0 is drawn first, so the arc paints over the content.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{this.content.createDrawable(context), progressDrawable});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);
        // With an inset of 4px, the content shrinks by 4px on every side while the arc layer keeps
        // the full bounds, so the arc surrounds the content.
        layerDrawable.setLayerInset(0, inset, inset, inset, inset);
        return layerDrawable;
    }
}
