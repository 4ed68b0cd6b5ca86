/*
 * Hides the text it covers: it draws nothing and reports zero width, so the covered range takes no
 * space in the line.
 */
package app.transit.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class EmptySpan extends ReplacementSpan {
    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Returning 0 and leaving fm unchanged means only the width is removed, not the line's
        // font metrics.
        return 0;
    }
}
