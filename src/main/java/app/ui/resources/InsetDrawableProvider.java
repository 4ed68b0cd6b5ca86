package app.ui.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import androidx.annotation.NonNull;

import checks.Preconditions;

/**
 * Implementation of {@link DrawableResource} that can create a new {@link InsetDrawable} given an original
 * Drawable provider {@code drawable} to be used as child and insets passed with {@link PixelDimension}.
 */
public final class InsetDrawableProvider extends DrawableResource {

    /**
     * The child must be an AspectRatioDrawable, not any DrawableResource.
     */
    @NonNull
    public final AspectRatioDrawable drawable;

    @NonNull
    public final PixelDimension left;

    @NonNull
    public final PixelDimension top;

    @NonNull
    public final PixelDimension right;

    @NonNull
    public final PixelDimension bottom;

    public InsetDrawableProvider(Object[] values, @NonNull AspectRatioDrawable drawable, @NonNull PixelDimension left,
                                 @NonNull PixelDimension top,
                                 @NonNull PixelDimension right, @NonNull PixelDimension bottom) {
        super(values);
        this.drawable = drawable;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @NonNull
    @Override
    public Drawable createDrawable(@NonNull Context context) {
        Preconditions.checkParameterNotNull("context", context);
        // Each inset is resolved in pixels for this Context, and a new child is created per call.
        // Equal providers therefore still yield separate Drawable instances.
        return new InsetDrawable(this.drawable.createDrawable(context), this.left.resolveInt(context), this.top.resolveInt(context),
                this.right.resolveInt(context), this.bottom.resolveInt(context));
    }
}
