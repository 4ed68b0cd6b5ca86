package typography;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.q;
import com.google.android.libraries.geo.mapcore.renderer.RasterLabelLayer;
import com.google.android.libraries.geo.mapcore.renderer.ew_2;

/**
 * Draws a path label's text: the style's fill colour (q.a) with an outline (halo) of the style's
 * stroke colour and width (q.b, q.d, scaled by density). createLabel draws the text into a layer of
 * its own; computeOffsets gives the glyph boundaries along x in that layer, so the label can be
 * cut into one quad a character and bent along its path.
 */
public final class TextMetrics {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float density;

    public TextMetrics(float density) {
        this.density = density;
    }

    /** Sets the typeface and fill colour of {@code style} (black text when null). */
    public void prepareTypeface(q style) {
        paint.setTypeface(Typeface.DEFAULT);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(style == null ? q.m.a : style.a);
    }

    /** Sets the outline of {@code style}: its colour and width (2.8 when null; none when the colour is 0). */
    public void prepareStroke(q style) {
        float width = style == null ? q.m.d : style.d;
        if (style != null && style.b == 0) {
            width = 0.0F;
        }
        paint.setStrokeWidth(width * density);
    }

    /** The outline's width in pixels for {@code model}: the label is padded by it. */
    private float padding(am_2 model) {
        prepareStroke(model == null ? null : model.r);
        return paint.getStrokeWidth();
    }

    /**
     * The glyph boundaries of {@code text} at {@code textSize} along x, as drawn by createLabel:
     * text.length() + 1 offsets, from half the outline to the end of the last character.
     */
    public float[] computeOffsets(String text, am_2 model, float textSize) {
        float start = padding(model) / 2.0F;
        paint.setTextSize(textSize);
        float[] offsets = new float[text.length() + 1];
        offsets[0] = start;
        // Each boundary is the measured width of the text before it (kerning included).
        for (int i = 1; i <= text.length(); i++) {
            offsets[i] = start + paint.measureText(text, 0, i);
        }
        return offsets;
    }

    /** The text drawn at {@code textSize} with the style's outline under its fill, or null for no text. */
    public ew_2 createLabel(String text, am_2 model, float textSize) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        q style = model == null ? null : model.r;
        float pad = padding(model);
        paint.setTextSize(textSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text) + pad));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent + pad));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float x = pad / 2.0F;
        float y = pad / 2.0F - metrics.ascent;
        if (pad > 0.0F) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(style == null ? q.m.b : style.b);
            canvas.drawText(text, x, y, paint);
        }
        prepareTypeface(style);
        canvas.drawText(text, x, y, paint);
        return new RasterLabelLayer(bitmap);
    }
}
