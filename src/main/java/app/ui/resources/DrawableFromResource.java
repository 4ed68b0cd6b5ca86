/*
 * Loads a drawable by the wrapped resource's id each time one is requested.
 */
package app.ui.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import a.a_2;

public final class DrawableFromResource extends DrawableResource {
    public final Resource resource;

    public DrawableFromResource(Object[] data, Resource res) {
        super(data);
        this.resource = res;
    }

    @Override public final Drawable createDrawable(Context ctx) {
        cb0.j_2.e("context", ctx);
        Drawable drawable = a_2.C(ctx, this.resource.id);
        // A missing drawable becomes an IllegalStateException, so callers never receive null.
        if (drawable == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return drawable;
    }
}
