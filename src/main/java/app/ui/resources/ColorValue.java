package app.ui.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

import checks.Preconditions;

/**
 * Abstract class to be used to model multiple types of Color resources: static, resources and
 * colors that could be defined by attributes.
 */
public abstract class ColorValue extends DrawableResource {

    /**
     * Return the int representation of the Color instance given a Context. This is useful if not using
     * a ColorStateList is required.
     * @return Color as an integer
     */
    public abstract int resolveColor(Context context);

    /**
     * Return the ColorStateList representation of this resource for the given context.
     * @return ColorList instance
     */
    public abstract ColorStateList resolveColorStateList(Context context);

    /**
     * Create a ColorDrawable with color set given a Context instance.
     *
     * @param context - Android Context instance
     * @return Drawable instance containing this Color information.
     */
    @Override
    public Drawable createDrawable(Context context) {
        // The Drawable gets a single resolved color, so a state-dependent resource loses its
        // states here.
        Preconditions.checkParameterNotNull("context", context);
        @ColorInt int color = resolveColor(context);
        return new ColorDrawable(color);
    }

    /**
     * Dynamism is detected from the values.
     */
    public ColorValue(Object... values) {
        super(values);
    }

    /**
     * The caller decides dynamism, for color sources the values cannot reveal, such as theme
     * attributes.
     */
    public ColorValue(boolean dynamic, Object... values) {
        super(dynamic, values);
    }
}
