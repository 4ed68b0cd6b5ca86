/*
 * A dimension equal to the current screen width in pixels, recomputed from the context's
 * configuration on every resolve. Equality and hashing depend only on the class, so all instances
 * are interchangeable.
 */
package app.ui.resources;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class ScreenWidthDimension implements ContextualDimension, ContextDependent {

    // Screen width in dp scaled by the display density
    @Override public final float resolveFloat(Context context){
        Resources res=context.getResources();
        // E.g. screenWidthDp 411 at density 2.625 gives 1078.875 pixels.
        return ((float)res.getConfiguration().screenWidthDp) * res.getDisplayMetrics().density;
    }
    @Override public final int resolveInt(Context context) {
        // Packs the float as a raw-pixel complex value, keeping 1/128 precision, then truncates:
        // 1078.875 becomes 1078.
        return TypedValue.complexToDimensionPixelOffset(PixelDimension.encodeDimension(resolveFloat(context), 0), context.getResources().getDisplayMetrics());
    }
    @Override public final int resolveSize(Context context) {
        // Rounds instead, so 1078.875 becomes 1079.
        return TypedValue.complexToDimensionPixelSize(PixelDimension.encodeDimension(resolveFloat(context), 0), context.getResources().getDisplayMetrics());
    }

    @Override public final boolean equals(Object obj) {
        return obj != null && ScreenWidthDimension.class.equals(obj.getClass());
    }
    @Override public final int hashCode() {
        return ScreenWidthDimension.class.hashCode();
    }
}
