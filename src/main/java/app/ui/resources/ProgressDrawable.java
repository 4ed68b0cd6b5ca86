/*
 * Builds a two-layer progress drawable: a background layer and a progress layer wrapped in a
 * ClipDrawable, tagged with the platform background and progress ids so a progress bar can find
 * each layer. When a clip dimension is present, both layers become PaintDrawables with that corner
 * radius. Otherwise each ColorValue builds its own drawable.
 */
package app.ui.resources;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgressDrawable extends DrawableResource {

    @NonNull
    public final ColorValue background;

    @NonNull
    public final ColorValue progress;

    @Nullable
    public final ContextualDimension clip;

    public ProgressDrawable(@NonNull ColorValue background, @NonNull ColorValue progress,
                            @Nullable ContextualDimension clip) {
        super(new Object[]{background, progress, clip});
        this.background = background;
        this.progress = progress;
        this.clip = clip;
    }

    @NonNull
    @Override
    public final Drawable createDrawable(@NonNull Context context) {
        Drawable progressBackground;
        Drawable progressDrawable;
        // In this branch both colors become single ints, so state lists are not used. The same
        // radius is applied to both layers so their corners line up.
        if (this.clip != null) {
            @ColorInt int backgroundColor = this.background.resolveColor(context);
            @ColorInt int progressColor = this.progress.resolveColor(context);
            progressBackground = new PaintDrawable(backgroundColor);
            progressDrawable = new PaintDrawable(progressColor);
            ((PaintDrawable) progressBackground).setCornerRadius(this.clip.resolveFloat(context));
            ((PaintDrawable) progressDrawable).setCornerRadius(this.clip.resolveFloat(context));
        } else {
            // The base ColorValue createDrawable gives a ColorDrawable, which has square corners.
            progressBackground = this.background.createDrawable(context);
            progressDrawable = this.progress.createDrawable(context);
        }
        // Gravity 3 is Gravity.LEFT and orientation 1 is ClipDrawable.HORIZONTAL, so the progress
        // grows from the left edge as the level rises from 0 to 10000.
        ClipDrawable clippedDrawable = new ClipDrawable(progressDrawable, 3, 1);
        // The background comes first, so the clipped progress is drawn on top of it.
        LayerDrawable progressLayer = new LayerDrawable(
                new Drawable[] {progressBackground, clippedDrawable});
        progressLayer.setId(0, 16908288); // android.R.id.background
        progressLayer.setId(1, 16908301); // android.R.id.progress
        return progressLayer;
    }
}
