/*
 * A modifier that sets a GradientDrawable's fill from the ColorValue's state list at apply time.
 * Because the whole list is passed, state-dependent colors are kept, unlike a single resolved
 * color int.
 */
package app.ui.resources;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

/**
 * Sets the color of the GradientDrawable from a ColorValue.
 */
public class GradientColor extends GradientModifier {
    @NonNull
    public final ColorValue color;

    @Override
    public final void apply(@NonNull Context context, @NonNull GradientDrawable gradientDrawable) {
        gradientDrawable.setColor(this.color.resolveColorStateList(context));
    }

    public GradientColor(
            Object[] values,
            @NonNull ColorValue color) {
        super(values);
        this.color = color;
    }
}
