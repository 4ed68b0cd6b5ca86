/*
 * Creates a new GradientDrawable on each createDrawable call and lets each GradientModifier change
 * it in array order, so a later modifier overwrites a setting made by an earlier one. The same
 * array is passed to the superclass as its values.
 */
package app.ui.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

public class CompositeGradient extends DrawableResource {

    public final GradientModifier[] modifiers;

    public CompositeGradient(GradientModifier[] modifiers) {
        super(modifiers);
        this.modifiers = modifiers;
    }

    @NonNull
    @Override
    public final Drawable createDrawable(@NonNull Context context) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        GradientModifier[] modifiers = this.modifiers;
        // With an empty array, a default GradientDrawable is returned unchanged.
        for (GradientModifier mod : modifiers) {
            mod.apply(context, gradientDrawable);
        }

        return gradientDrawable;
    }
}
