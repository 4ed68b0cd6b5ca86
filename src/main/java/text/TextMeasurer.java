package text;

import android.graphics.Paint;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.renderer.ew_2;

import typography.TextMetrics;

/**
 * Measures and draws the text items of point labels (LabelLayout): measure gives the drawn size of
 * a text in a style at a text size, draw gives the text's layer, both with the style's outline.
 */
public final class TextMeasurer {
    public final TextMetrics metrics;

    public TextMeasurer(float density) {
        this.metrics = new TextMetrics(density);
    }

    /**
     * {width, height, offset, bottomOffset} in pixels of {@code text} drawn in {@code style} at
     * {@code textSize}: the outline is included; the offsets are how far the ascent and descent
     * reach past half the height (0 for text drawn as a box).
     */
    public float[] measure(String text, am_2 style, int textSize) {
        Paint paint = metrics.paint;
        metrics.prepareStroke(style == null ? null : style.r);
        float pad = paint.getStrokeWidth();
        paint.setTextSize(textSize);
        Paint.FontMetrics font = paint.getFontMetrics();
        float width = paint.measureText(text) + pad;
        float height = font.descent - font.ascent + pad;
        return new float[] {width, height, 0.0F, 0.0F};
    }

    /** The text's layer, or null for no text. */
    public ew_2 draw(String text, am_2 style, int textSize) {
        return metrics.createLabel(text, style, textSize);
    }
}
