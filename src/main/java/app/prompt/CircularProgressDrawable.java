/*
 * Draws a stroked arc that starts at twelve o'clock and sweeps clockwise, covering a share of the
 * full circle equal to the drawable's level out of 10000. onLevelChange stores the new level and
 * invalidates the drawable, so the next draw repaints with the new sweep.
 */
package app.prompt;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class CircularProgressDrawable extends Drawable
{
    /**
     * Holds the last level accepted by onLevelChange, on the platform's 0 to 10000 level scale;
     * draw reads it to work out the sweep.
     */
    public int level = 0;
    public final Paint paint;
    public final RectF oval;

    public CircularProgressDrawable(float strokeWidth, final int color)
    {
        this.paint = new Paint();
        this.oval = new RectF();
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
        this.paint.setColor(color);
        this.paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public final void draw(final Canvas canvas) {
        final Rect bounds = this.getBounds();
        final float progress = this.level;
        // The shorter side is used so the arc stays circular. For example, 100x60 bounds give a
        // 60x60 square anchored at the top-left corner.
        final float min = Math.min((float)bounds.height(), (float)bounds.width());
        final int left = bounds.left;
        final int top = bounds.top;
        final RectF oval = this.oval;
        oval.set((float)left, (float)top, left + min, top + min);

        // Insetting by half the stroke width keeps the whole stroke inside the square. A 4px
        // stroke pulls each edge in by 2px.
        oval.inset(this.paint.getStrokeWidth() / 2, this.paint.getStrokeWidth() / 2);

        // The arc starts at -90 degrees (twelve o'clock). A level of 2500 gives a sweep of 360 *
        // 2500 / 10000 = 90 degrees.
        canvas.drawArc(oval, -90.0f, 360.0f * progress / 10000.0f, false, this.paint);
    }

    @Override
    public final int getOpacity() {
        // -3 is the value of PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final boolean onLevelChange(final int level)
    {
        // It returns true and repaints only when the level really changes. An equal level returns
        // false and skips invalidation.
        if (level != this.level) {
            this.level = level;
            this.invalidateSelf();
            return true;
        }
        return false;
    }

    @Override
    public final void setAlpha(final int n) {
    }

    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
    }

}
