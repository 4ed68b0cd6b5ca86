/*
 * Builds the inner drawable, then colors it with a PorterDuff filter made from the resolved color
 * and the chosen blend mode.
 */
package app.ui.resources;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class TintedDrawable extends DrawableResource {
    public final DrawableResource inner;
    public final ColorValue color;
    public final PorterDuff.Mode mode;

    public TintedDrawable(Object[] data, DrawableResource inner, ColorValue color, PorterDuff.Mode mode) {
        super(data);
        this.inner = inner;
        this.color = color;
        this.mode = mode;
    }

    @Override  public final Drawable createDrawable(Context context) {
        cb0.j_2.e("context", context);
        Drawable draw = this.inner.createDrawable(context);
        cb0.j_2.d("createDrawable(...)", draw);
        // mutate stops the filter from spreading to other drawables that share the same constant
        // state.
        draw.mutate();
        // The color is resolved on each call, so it follows the given context.
        draw.setColorFilter(new PorterDuffColorFilter(this.color.resolveColor(context), this.mode));
        return draw;
    }
}
