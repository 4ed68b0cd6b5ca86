/*
 * A drawable description that ignores its context and returns a new empty drawable on each call.
 */
package app.ui.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.drawables.EmptyDrawable;

public final class PlaceholderDrawable extends DrawableResource {
    public PlaceholderDrawable(Object[] args) {
        super(args);
    }

    @Override public final Drawable createDrawable(Context ctx) {
        cb0.j_2.e("context", ctx);
        return new EmptyDrawable();
    }
}
