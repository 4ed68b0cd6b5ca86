/*
 * Composes a stacked drawable by building each layer from its own resource and handing the results
 * to a LayerDrawable.
 */
package app.ui.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class LayerDrawableResource extends DrawableResource {
    public final DrawableResource[] layers;
    public LayerDrawableResource(Object[] data, DrawableResource[] drawablecategories) {
        super(data);
        this.layers = drawablecategories;
    }

    // Stacks the first two layers
    @Override public final Drawable createDrawable(Context context) {
        cb0.j_2.e("context", context);
        Drawable[] drawableArr = new Drawable[2];
        // The bound is fixed at 2, so an array with fewer than two layers throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i < 2; i++) {
            Drawable createDrawable = this.layers[i].createDrawable(context);
            cb0.j_2.d("createDrawable(...)", createDrawable);
            drawableArr[i] = createDrawable;
        }
        // Array order is drawing order: index 0 is drawn underneath index 1.
        return new LayerDrawable(drawableArr);
    }
}
