/*
 * Base for computed dimensions. Subclasses supply a float pixel value, which this class converts
 * into integer offsets and sizes, and equality is decided by the args array. Static factories
 * build ArithmeticDimension instances for sum, difference and scaling.
 */
package app.ui.resources;

import android.content.Context;
import android.util.TypedValue;

import java.util.Arrays;

public abstract class DimensionBase implements ContextualDimension, ContextDependent {
    public final Object[] args;

    public DimensionBase(Object[] data) {this.args = data;}

    /**
     * Re-encodes the float as a packed complex value with unit 0 (raw pixels) so TypedValue does
     * the rounding; offsets truncate toward zero.
     */
    @Override public final int resolveInt(Context ctx) {
        return TypedValue.complexToDimensionPixelOffset(PixelDimension.encodeDimension(resolveFloat(ctx), 0), ctx.getResources().getDisplayMetrics());
    }

    /**
     * Same encoding, but size rounds and never turns a non-zero value into 0; e.g. 0.3 px gives
     * size 1 but offset 0.
     */
    @Override  public final int resolveSize(Context ctx) {
        return TypedValue.complexToDimensionPixelSize(PixelDimension.encodeDimension(resolveFloat(ctx), 0), ctx.getResources().getDisplayMetrics());
    }

    @Override public final boolean equals(Object x) {
        boolean flag = false;
        // Requires the exact same runtime class, so instances of different subclasses are never
        // equal, even with equal args.
        if(x != null && getClass().equals(x.getClass())) {
            Object[] another=((DimensionBase)x).args;
            flag = Arrays.equals(this.args , another);
        }
        return flag;
    }

    @Override public final int hashCode() {
        return Arrays.hashCode(this.args);
    }



    /**
     * Result is left plus right.
     */
    public static ArithmeticDimension sum(ContextualDimension left, ContextualDimension right) {
        return new ArithmeticDimension(new Object[]{left, right}, left, right, 1);
    }

    /**
     * Operation 0: left minus right.
     */
    public static ArithmeticDimension difference(ContextualDimension argb, ContextualDimension scalarMultiple) {
        return new ArithmeticDimension(new Object[]{argb, scalarMultiple}, argb, scalarMultiple, 0);
    }
    /**
     * Operation 2: dim times mixFactor, with a null dim resolving to 0.
     */
    public static ArithmeticDimension scaled(ContextualDimension dim, Float mixFactor) {
        return new ArithmeticDimension(new Object[]{dim, mixFactor}, dim, mixFactor, 2);
    }
}
