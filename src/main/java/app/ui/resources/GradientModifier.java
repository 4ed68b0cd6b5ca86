/*
 * Base class for one change applied to a GradientDrawable. Subclasses pass their defining values
 * up to ValueBase for equality.
 */
package app.ui.resources;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

public abstract class GradientModifier extends ValueBase {
    public abstract void apply(@NonNull Context context, @NonNull GradientDrawable gradientDrawable);

    public GradientModifier(Object... values) {
        super(values);
    }
}
