package app.ui.resolve;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import app.ui.resources.CharSequenceProvider;
import app.ui.resources.ColorValue;
import app.ui.resources.ContextualDimension;
import app.ui.resources.DrawableResource;

/**
 * Turns the values a binding carries into what a view setter takes, resolving resource values
 * against the view's context. Raw numbers are already final: pixels for dimensions and offsets,
 * ARGB for colors.
 */
public class ResourceResolver {
    public ResourceResolver() {}

    private static Context contextOf(View view) {
        return view.getContext();
    }

    public static Drawable resolveDrawable(View view, DrawableResource drawable) {
        return drawable.createDrawable(contextOf(view));
    }

    public static Drawable resolvePicture(View view, Picture picture) {
        return new PictureDrawable(picture);
    }

    /** The drawable of resource id; 0 means none (null). */
    public static Drawable resolveDrawableRes(View view, Integer id) {
        return id == 0 ? null : contextOf(view).getDrawable(id);
    }

    /**
     * A drawable handed in directly takes the tint the view declares for the slot it is drawn in
     * (image tint of an ImageView, button tint of a CompoundButton, else the background tint);
     * null, or a view with no tint, leaves it as it is.
     */
    public static void applyTint(Drawable drawable, View view) {
        if (drawable == null || view == null) {
            return;
        }
        ColorStateList tint;
        if (view instanceof ImageView) {
            tint = ((ImageView) view).getImageTintList();
        } else if (view instanceof CompoundButton) {
            tint = ((CompoundButton) view).getButtonTintList();
        } else {
            tint = view.getBackgroundTintList();
        }
        if (tint != null) {
            drawable.setTintList(tint);
        }
    }

    /** The text of string resource id; 0 means none (null). */
    public static CharSequence resolveTextRes(View view, Integer id) {
        return id == 0 ? null : contextOf(view).getText(id);
    }

    public static CharSequence resolveText(View view, CharSequenceProvider text) {
        return text.text(contextOf(view));
    }

    /** An offset (margins, paddings): truncated toward zero. */
    public static int resolveIntOffset(View view, ContextualDimension dimension) {
        return dimension.resolveInt(contextOf(view));
    }

    public static int toIntOffset(Integer pixels) {
        return pixels;
    }

    /** A size: rounded, a nonzero size is at least one pixel. */
    public static int resolveIntDimension(View view, ContextualDimension dimension) {
        return dimension.resolveSize(contextOf(view));
    }

    public static int toIntDimension(Integer pixels) {
        return pixels;
    }

    public static float resolveFloatDimension(View view, ContextualDimension dimension) {
        return dimension.resolveFloat(contextOf(view));
    }

    public static float toFloat(Number number) {
        return number.floatValue();
    }

    public static int resolveColor(View view, ColorValue color) {
        return color.resolveColor(contextOf(view));
    }

    public static int toColor(Number argb) {
        return argb.intValue();
    }

    /** Null clears the tint. */
    public static ColorStateList resolveColorStateList(View view, ColorValue color) {
        return color == null ? null : color.resolveColorStateList(contextOf(view));
    }

    public static ColorStateList toColorStateList(Number argb) {
        return ColorStateList.valueOf(argb.intValue());
    }

    /**
     * A colour in any form a binding gets it: a ColorValue (null clears), an ARGB Number, or a
     * ready ColorStateList (app.binding3.PropertyBinder's tint attributes).
     */
    public static ColorStateList resolveColorStateList(View view, Object color) {
        if (color == null || color instanceof ColorValue) {
            return resolveColorStateList(view, (ColorValue) color);
        }
        if (color instanceof Number) {
            return toColorStateList((Number) color);
        }
        return (ColorStateList) color;
    }

    /**
     * The null value of a numeric attribute: accepted (the setter clears the value), so it is
     * returned as given.
     */
    public static Number acceptNull(Number value) {
        return value;
    }

    public static Integer acceptNullInt(Integer value) {
        return value;
    }
}
