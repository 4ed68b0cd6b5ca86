package app.shape;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import app.ui.resources.ColorValue;
import app.ui.resources.DrawableResource;
import app.ui.resources.PixelDimension;

/**
 * Rounded card backgrounds (app.prompt's button layouts): a fill colour, a stroke colour and the corner radius
 * of the shape.
 */
public final class RoundedBackgrounds {
    /** The prompt buttons' card corner: 8dp. */
    public static final PixelDimension DEFAULT_SHAPE = PixelDimension.fromDpInt(8);

    private RoundedBackgrounds() {
    }

    /** A rounded rectangle filled with fill (day/night as the colour resolves) and a 1dp stroke of stroke. */
    public static DrawableResource tintedBackground(ColorValue fill, ColorValue stroke, PixelDimension shape) {
        return new DrawableResource(new Object[] {fill, stroke, shape}) {
            @Override
            public Drawable createDrawable(Context context) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(fill.resolveColor(context));
                drawable.setStroke(Math.round(context.getResources().getDisplayMetrics().density), stroke.resolveColor(context));
                drawable.setCornerRadius(shape.resolveFloat(context));
                return drawable;
            }
        };
    }
}
