package app.loader;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import app.ui.resources.ColorValue;
import app.ui.resources.CompositeGradient;
import app.ui.resources.ContextualDimension;
import app.ui.resources.DrawableResource;
import app.ui.resources.GradientColor;
import app.ui.resources.GradientCornerRadius;
import app.ui.resources.GradientModifier;
import app.ui.resources.RectangleGradient;

/** Builds shape drawables from color and dimension resources, resolved when drawn. */
public final class ResourceLoader {
    private ResourceLoader() {
    }

    /**
     * A rectangle filled with fill, outlined in stroke strokeWidth wide, with corners of the given
     * radius.
     */
    public static DrawableResource load(ColorValue fill, ColorValue stroke, ContextualDimension strokeWidth, ContextualDimension cornerRadius) {
        return new CompositeGradient(new GradientModifier[]{
            new RectangleGradient(),
            new GradientColor(new Object[]{fill}, fill),
            new Stroke(stroke, strokeWidth),
            new GradientCornerRadius(new Object[]{cornerRadius}, cornerRadius)});
    }

    /** A rectangle filled with fill, with no outline, with corners of the given radius. */
    public static DrawableResource load(ColorValue fill, ContextualDimension cornerRadius) {
        return load(fill, fill, app.ui.resources.PixelDimension.fromDpInt(0), cornerRadius);
    }

    /** Sets the outline of the GradientDrawable: its width and color. */
    public static final class Stroke extends GradientModifier {
        public final ColorValue color;
        public final ContextualDimension width;

        public Stroke(ColorValue color, ContextualDimension width) {
            super(color, width);
            this.color = color;
            this.width = width;
        }

        @Override
        public void apply(Context context, GradientDrawable gradientDrawable) {
            gradientDrawable.setStroke(width.resolveSize(context), color.resolveColorStateList(context));
        }
    }
}
