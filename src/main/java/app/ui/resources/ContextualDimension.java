package app.ui.resources;

import android.content.Context;

/**
 * A dimension that resolves against a Context as a float, an int or a size.
 */
public interface ContextualDimension extends HeaderMessage {

    /**
     * Each method resolves the same dimension; callers choose the precision they need.
     */
    float resolveFloat(Context context);

    int resolveInt(Context context);

    int resolveSize(Context context);
}
