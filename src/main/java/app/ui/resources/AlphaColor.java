/*
 * Wraps another ColorValue and multiplies its alpha channel by a fraction resolved from the same
 * Context, leaving the red, green and blue bits unchanged. The base color and the fraction are
 * resolved again on every call.
 */
package app.ui.resources;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

class AlphaColor extends ColorValue {
    @NonNull
    public final ColorValue base;

    @NonNull
    public final FractionValue alpha;

    @Override
    public final int resolveColor(@NonNull Context context) {
        @ColorInt
        int color = this.base.resolveColor(context);
        // Keeps the low 24 RGB bits, reads the top byte with an unsigned shift, scales it and
        // truncates. For example, 0x80FF0000 with a fraction of 0.5 gives 128 * 0.5 = 64, so the
        // result is 0x40FF0000.
        return (color & 0xFFFFFF) | (((int) (this.alpha.resolve(context) * (color >>> 24))) << 24);
    }

    @Override
    public final ColorStateList resolveColorStateList(@NonNull Context context) {
        @ColorInt int color = this.base.resolveColor(context);
        // The base is resolved to one color, so any per-state colors it has are lost and a
        // single-color list is returned.
        return ColorStateList
                .valueOf((color & 0xFFFFFF) | (((int) (this.alpha.resolve(context) * (color
                        >>> 24))) << 24));
    }

    public AlphaColor(
            Object[] values,
            @NonNull ColorValue base,
            @NonNull FractionValue alpha) {
        super(values);
        this.base = base;
        this.alpha = alpha;
    }
}
