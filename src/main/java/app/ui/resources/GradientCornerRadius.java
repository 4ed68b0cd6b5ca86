package app.ui.resources;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

/**
 * A resource that is encapsulate the corner radius for the GradientDrawable to be created.
 */
public class GradientCornerRadius extends GradientModifier {

    @NonNull
    public final ContextualDimension radius;

    @Override
    public final void apply(@NonNull Context context, @NonNull GradientDrawable gradientDrawable) {
        // The radius is resolved as a float at apply time and used for all four corners.
        gradientDrawable.setCornerRadius(this.radius.resolveFloat(context));
    }

    public GradientCornerRadius(Object[] values, @NonNull ContextualDimension radius) {
        super(values);
        this.radius = radius;
    }
}
