/*
 * Replaces the spanned text with a drawable sized from the paint's text size. getSize reports the
 * width and enlarges the line metrics so the drawable fits, and draw places it around the same
 * vertical center. Both recompute height and width from the paint, so they match only while the
 * paint is unchanged between calls.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws a drawable in place of the spanned text, sized to scale times the text size and centered
 * on the text line; the width keeps the drawable's aspect ratio.
 */
public final class DrawableSpan extends ReplacementSpan {
    public final Drawable drawable;
    public final float scale;

    public DrawableSpan(Drawable drawable, float scale) {
        this.drawable = drawable;
        this.scale = scale;
    }

    private int height(Paint paint) {
        return Math.round(paint.getTextSize() * scale);
    }

    private int width(int height) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // A drawable without an intrinsic size reports -1 or 0, and is then drawn square.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            return height;
        }
        // For example, height 48 with a 100x50 drawable gives width 96.
        return Math.round((float) height * intrinsicWidth / intrinsicHeight);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int height = height(paint);
        if (fm != null) {
            Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            int textCenter = (textMetrics.ascent + textMetrics.descent) / 2;
            // Odd heights put the extra pixel below the center: height 15 gives 7 above and 8
            // below. The metrics can only grow beyond the text's own.
            fm.ascent = Math.min(textMetrics.ascent, textCenter - height / 2);
            fm.descent = Math.max(textMetrics.descent, textCenter + height - height / 2);
            fm.top = Math.min(textMetrics.top, fm.ascent);
            fm.bottom = Math.max(textMetrics.bottom, fm.descent);
        }
        return width(height);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int height = height(paint);
        int width = width(height);
        Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative. With ascent -40 and descent 10, the center is
        // y - 15.
        int textCenter = y + (textMetrics.ascent + textMetrics.descent) / 2;
        // Restoring the canvas undoes the translate, so later drawing is not shifted.
        canvas.save();
        canvas.translate(x, textCenter - height / 2);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        canvas.restore();
    }
}
