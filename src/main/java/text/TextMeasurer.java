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

    // The icon labels' work (LabelHelper.createLabelGroup's GestureUtils): the icons' scale, their placeholder art,
    // style and anchor offset.
    public float iconScale = 1f;

    /** An icon label's layer: a plain square of the icon's size (no icon art is given), in the label colour. */
    public ew_2 createIcon(app.proto11.WaypointMessage icon, labelcontext.ViewContext context) {
        app.proto11.RoutePoint point = icon.location == null ? app.proto11.RoutePoint.DEFAULT_INSTANCE : icon.location;
        int side = Math.max(1, Math.round(com.bumptech.glide.d_2.q(point.size * context.density, context.minimumSize, 32.0F) * iconScale));
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(side, side, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF1A73E8);
        return new com.google.android.libraries.geo.mapcore.renderer.RasterLabelLayer(bitmap);
    }

    /** An icon's label style: icons carry none, so the empty style. */
    public static am_2 getLabelConfig(app.proto11.WaypointMessage icon) {
        return am_2.c;
    }

    /** The offset {x, y} of a {@code size} icon's centre from its point, for anchor number {@code anchor} (LabelNode.toAnchor). */
    public float[] computeAnchor(int anchor, am_2 style, float size) {
        String name = labels.LabelNode.toAnchor(anchor).name();
        float half = size / 2.0F;
        float x = name.endsWith("LEFT") ? half : name.endsWith("RIGHT") ? -half : 0.0F;
        float y = name.startsWith("TOP") ? half : name.startsWith("BOTTOM") ? -half : 0.0F;
        return new float[] {x, y};
    }

    /** The text's layer, or null for no text. */
    public ew_2 draw(String text, am_2 style, int textSize) {
        return metrics.createLabel(text, style, textSize);
    }
}
