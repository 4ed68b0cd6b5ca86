/*
 * Abstract base for drawable descriptions that build a fresh Drawable from a Context on demand.
 */
package app.ui.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource extends ValueBase {
    public DrawableResource(Object[] objArr) {
        super(objArr);
    }
    public abstract Drawable createDrawable(Context context);

     /**
      * Passes an extra flag through to the ValueBase constructor.
      */
     public DrawableResource(boolean magic, Object[] objArr) {
        super(magic, objArr);
    }
}
