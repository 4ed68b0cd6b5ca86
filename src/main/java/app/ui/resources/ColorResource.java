/*
 * A fixed ARGB color that ignores the context, resolving to either the raw int or a single-color
 * ColorStateList.
 */
package app.ui.resources;

import android.content.Context;
import android.content.res.ColorStateList;

import java.util.Arrays;

public final class ColorResource extends ColorValue {
    public final int color;
    public ColorResource(int argb) {
        super(new Object[]{Integer.valueOf(argb)});
        this.color = argb;
    }

    @Override  public final int resolveColor(Context context) {
        cb0.j_2.e("context", context);
        return this.color;
    }

    @Override  public final ColorStateList resolveColorStateList(Context context) {
        cb0.j_2.e("context", context);
        ColorStateList valueOf = ColorStateList.valueOf(this.color);
        cb0.j_2.d("valueOf(...)", valueOf);
        return valueOf;
    }

    @Override  public final String toString() {
        // Prints eight uppercase hex digits, so alpha always shows; e.g. opaque red 0xFFFF0000
        // prints argb(#FFFF0000).
        return String.format("argb(#%08X)", Arrays.copyOf(new Object[]{Integer.valueOf(this.color)}, 1));
    }
}
