package app.ui.resources;

import android.graphics.Paint;
import android.graphics.PorterDuff;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import checks.Preconditions;
import app.images.DrawableSource;

/**
 * Un-instantiable class that has some handy methods to generate DrawableResources quickly
 */
public abstract class DrawableFactory {
    /**
     * The values array becomes the equality key, so two insets of the same drawable and fraction
     * are equal.
     */
    @NonNull
    public static ScaledDrawableResource inset(
            @NonNull DrawableResource drawable, float fraction) {
        Preconditions.checkParameterNotNull("drawable", drawable);
        Object[] values = {drawable, fraction};
        return new ScaledDrawableResource(values, drawable, fraction);
    }

    public static AspectRatioDrawable fromRange(DrawableSource aspectRange, PixelDimension targetSize) {
        Object[] values = {aspectRange, targetSize};
        return new AspectRatioDrawable(values, aspectRange, targetSize);
    }

    public static OvalDrawable oval(@NonNull ColorValue color) {
        Preconditions.checkParameterNotNull("color", color);
        // The shape marker, FILL and the two nulls make part of the key, so ovals with equal
        // colors compare equal.
        Object[] values = {new OvalShapeKey(new Object[0]), color, Paint.Style.FILL, null, null};
        return new OvalDrawable(values, color);
    }

    /**
     * The number is taken as dp. A null number throws on unboxing.
     */
    public static PixelDimension ofNumber(@NonNull Integer number) {
        return PixelDimension.fromDp(number.doubleValue());
    }

    @NonNull
    public static TintedDrawable tint(
            @NonNull DrawableResource drawable,
            @NonNull ColorValue color,
            @NonNull PorterDuff.Mode porterDuffMode) {
        Preconditions.checkParameterNotNull("drawable", drawable);
        Preconditions.checkParameterNotNull("color", color);
        Preconditions.checkParameterNotNull("porterDuffMode", porterDuffMode);
        Object[] values = {drawable, color, porterDuffMode};
        return new TintedDrawable(values, drawable, color, porterDuffMode);
    }

    /**
     * SRC_IN keeps the drawable's own alpha and replaces its color with the tint.
     */
    @NonNull
    public static TintedDrawable tintSrcIn(
            @NonNull DrawableResource drawable, @NonNull ColorValue color) {
        Preconditions.checkParameterNotNull("drawable", drawable);
        Preconditions.checkParameterNotNull("color", color);
        return DrawableFactory.tint(drawable, color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Create a PlaceholderDrawable.
     *
     * @return a new PlaceholderDrawable instance.
     */
    @NonNull
    public static PlaceholderDrawable empty() {
        return new PlaceholderDrawable(new Object[0]);
    }

    /**
     * Create a ColorValue that will always return a fully opaque color.
     *
     * @param color accept the color as a 24-bit RGB value, looking as 8-bit for each color
     *              channel.
     * @return A ColorResource instance that will always result in an opaque color
     */
    @NonNull
    public static ColorResource opaqueColor(
            @ColorInt int color) {
        // Any alpha bits given are overwritten. For example, 0x336699 and 0x80336699 both become
        // 0xFF336699.
        return new ColorResource(color | 0xFF000000);
    }

    /**
     * Create a ColorValue that alters a color with a ColorValue with a define opacity
     *
     * @param alpha A FractionValue resource containing a value between 0 and 1, representing how
     *              much of the source color should be visible.
     * @return A ColorValue with the original color source and the defined alpha.
     */
    @NonNull
    public static ColorValue withAlpha(@NonNull ColorValue color, @NonNull FractionValue alpha) {
        // Both the color and the alpha are key values, so either one can make the result dynamic.
        return new AlphaColor(new Object[]{color, alpha}, color, alpha);
    }

    /**
     * Check if an object is considered "static": a {@link ValueBase} that is not dynamic, or any
     * other object that is not {@link ContextDependent}.
     */
    public static boolean isStatic(Object property) {
        // A null property is neither kind, so it counts as static.
        if (property instanceof ValueBase) {
            return !((ValueBase) property).dynamic;
        }
        return !(property instanceof ContextDependent);
    }
}
