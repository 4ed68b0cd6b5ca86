/*
 * A dimension backed by an Android resource id; each resolve queries the context's Resources
 * afresh, so it follows the current configuration.
 */
package app.ui.resources;

import android.content.Context;
import android.util.TypedValue;

public final class DimensionResource extends Resource implements ContextualDimension, FractionValue {
    public DimensionResource(int i) {
        super(i);
    }

    @Override public final float resolveFloat(Context context) {
        return context.getResources().getDimension(this.id);
    }

    /**
     * Offset truncates to whole pixels, whereas resolveSize rounds and keeps any non-zero value at
     * least one pixel.
     */
    @Override  public final int resolveInt(Context context) {
        return context.getResources().getDimensionPixelOffset(this.id);
    }

    /**
     * Reads the raw typed value, following references, and returns its bits as a float; getFloat
     * only makes sense when the resource holds a float.
     */
    @Override  public final float resolve(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getResources().getValue(this.id, typedValue, true);
        return typedValue.getFloat();
    }

    @Override  public final int resolveSize(Context context) {
        return context.getResources().getDimensionPixelSize(this.id);
    }
}
