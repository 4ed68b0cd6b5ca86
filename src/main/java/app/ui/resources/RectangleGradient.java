package app.ui.resources;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

/**
 * A modifier that sets the shape of the GradientDrawable to GradientDrawable.RECTANGLE.
 */
public class RectangleGradient extends GradientModifier {
    @Override
    public final void apply(@NonNull Context context, @NonNull GradientDrawable gradientDrawable) {
        // GradientDrawable.RECTANGLE is 0, which is also a new GradientDrawable's default shape.
        gradientDrawable.setShape(0);
    }

    public RectangleGradient(@NonNull Object... values) {
        super(values);
    }
}
