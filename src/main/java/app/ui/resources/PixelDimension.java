/*
 * A dimension held as one packed Android complex int (unit, radix and mantissa) and resolved to
 * pixels through TypedValue with the context's display metrics. Factories encode dp and sp
 * amounts, and equality and hashing use the packed int alone.
 */
package app.ui.resources;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.math.RoundingMode;

import app.maps.util2.DoubleMath;

public final class PixelDimension implements ContextualDimension {
    public final int value;

    public PixelDimension(int value){
        this.value = value;
    }

    public static PixelDimension fromDp(double v) {
        return new PixelDimension(encodeDimension(v, TypedValue.COMPLEX_UNIT_DIP));
    }

    public static PixelDimension fromDpInt(int v) {
        // Integer factories skip the fractional path and pack with radix 0.
        return new PixelDimension(packDimension(TypedValue.COMPLEX_UNIT_DIP, 0, v));
    }

    public static PixelDimension fromSp(double v) {
        return new PixelDimension(encodeDimension(v, TypedValue.COMPLEX_UNIT_SP));
    }

    public static PixelDimension fromSpInt(int v) {
        return new PixelDimension(packDimension(TypedValue.COMPLEX_UNIT_SP, 0, v));
    }
    /**
     * When DoubleMath.isWholeNumber(i) is false, v is stored times 128 with radix 1; otherwise it is truncated to int
     * with radix 0. Example: 1.5 dp gives mantissa 192, radix 1, unit 1, packing to 49169.
     */
    public static int encodeDimension(double i, int i2) {
        // Whole numbers take the radix-0 path: 2.0 dp packs as 1 | 0 | (2 << 8) = 513. Fractional
        // values keep seven fractional bits, so they are quantized to steps of 1/128.
        return !DoubleMath.isWholeNumber(i) ? packDimension(i2, 1, DoubleMath.roundToInt(i * 128.0d, RoundingMode.HALF_EVEN)) : packDimension(i2, 0, (int) i);
    }

    public static int packDimension(int i, int i10, int i11) {
        // Bits 0-3 hold the unit, bits 4-5 the radix and bits 8-31 the mantissa. The 24-bit mask
        // lets a negative mantissa land with its sign in bit 31, but any higher mantissa bits are
        // dropped.
        return i | (i10 << 4) | ((i11 & 16777215) << 8);
    }

    @Override public final float resolveFloat(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Returns the exact float pixel value, unrounded.
        return TypedValue.complexToDimension(this.value, displayMetrics);
    }

    @Override public final int resolveInt(Context context) {
        // Truncates to a whole-pixel offset.
        return TypedValue.complexToDimensionPixelOffset(this.value, context.getResources().getDisplayMetrics());
    }

    @Override public final int resolveSize(Context context) {
        // Rounds, and keeps any non-zero value at least one pixel.
        return TypedValue.complexToDimensionPixelSize(this.value, context.getResources().getDisplayMetrics());
    }

    /** A width in pixels (app.adapter.AnimatedVisibilityListener's icon widths): the rounded size. */
    public final int resolveWidth(Context context) {
        return resolveSize(context);
    }

    @Override  public final boolean equals(Object obj) {
        return (obj instanceof PixelDimension) && ((PixelDimension) obj).value == this.value;
    }

    @Override public final int hashCode() {
        // The hash is the packed int itself, matching equals.
        return this.value;
    }
}
