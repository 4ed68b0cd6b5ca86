/*
 * An animator sweeps an angle from 0 to 360 degrees in a loop; each tick stores the angle and
 * invalidates, and draw paints a 90-degree arc starting at that angle. start and stop drive the
 * loop, and the drawable needs bounds before draw gives a visible arc.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Indeterminate loading spinner: a quarter arc turning once a second in the accent color, until
 * stopped.
 */
public final class SpinnerDrawable extends Drawable implements Animatable {
    public static final long ROTATION_MILLIS = 1000L;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();
    /**
     * With the linear interpolator and one-second duration set in the constructor, the angle rises
     * at a steady 360 degrees per second.
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    /**
     * Last angle the animator stored; draw reads it, so it stays 0 until start runs.
     */
    public float rotation;

    public SpinnerDrawable(int color, float strokeWidth) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        animator.setDuration(ROTATION_MILLIS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // Each frame stores the new angle and asks for a redraw; without invalidateSelf the arc
        // would not move.
        animator.addUpdateListener(animation -> {
            rotation = (Float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    /** A spinner in the theme's accent color, with a 3 dp stroke. */
    public static SpinnerDrawable create(Context context) {
        android.util.TypedValue value = new android.util.TypedValue();
        // Fallback color, used only when the theme resolves no colorAccent.
        int color = 0xFF1A73E8;
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
            color = value.data;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2.0 the stroke is 6 pixels.
        return new SpinnerDrawable(color, 3f * density);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // A stroke is centered on the oval's edge, so half its width is kept inside the bounds to
        // avoid clipping; bounds 48x40 with a 6 px stroke give inset 3 and a 34 px square oval
        // centered in the bounds.
        float inset = paint.getStrokeWidth() / 2f;
        float size = Math.min(bounds.width(), bounds.height()) - 2f * inset;
        float left = bounds.exactCenterX() - size / 2f;
        float top = bounds.exactCenterY() - size / 2f;
        oval.set(left, top, left + size, top + size);
        // Canvas angles start at three o'clock, so subtracting 90 puts angle 0 at twelve o'clock.
        canvas.drawArc(oval, rotation - 90f, 90f, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Skips a second start, which would jump the angle back to 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // The last angle stays stored, so the arc is drawn where it stopped.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
