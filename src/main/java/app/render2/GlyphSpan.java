/*
 * Draws one glyph from a GlyphRasterizer in place of a run of text, scaled so the glyph fits the
 * line's font height. getSize() reads the glyph's dimensions from the rasterizer's table, derives
 * scale and scaledWidth and copies the paint's font metrics out. draw() then uses scaledWidth for
 * the background rectangle, so layout must call getSize() before draw(). draw() merges any other
 * character styles on the range into a reused TextPaint and restores the paint's colour, style and
 * typeface after drawing.
 */
package app.render2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import app.schema.FlatTable;
import glyph.GlyphRasterizer;
import app.util.NullChecks;

import java.nio.ByteBuffer;

public final class GlyphSpan extends ReplacementSpan {
  public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
  public final GlyphRasterizer rasterizer;

  /**
   * Reused across draw() calls so overlapping styles do not allocate a new TextPaint each time.
   */
  public TextPaint spanPaint;
  public float scale = 1.0f;
  /**
   * Stays -1 until getSize() runs; draw() uses it as the background width.
   */
  public short scaledWidth = -1;

  public GlyphSpan(GlyphRasterizer rasterizer) {
    NullChecks.requireNotNull("rasterizer cannot be null", rasterizer);
    this.rasterizer = rasterizer;
  }

  @Override
  public void draw(
      Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    TextPaint paintToUse;
    if (!(text instanceof Spanned)) {
      paintToUse = (paint instanceof TextPaint) ? (TextPaint) paint : null;
    } else {
      Spanned spanned = (Spanned) text;
      CharacterStyle[] styles = spanned.getSpans(start, end, CharacterStyle.class);
      // When this span is the only style on the range the incoming paint is used directly;
      // otherwise a copy receives every overlapping style's draw state so colours and background
      // still apply under the glyph.
      if (styles.length == 0 || (styles.length == 1 && styles[0] == this)) {
        paintToUse = (paint instanceof TextPaint) ? (TextPaint) paint : null;
      } else {
        paintToUse = spanPaint;
        if (paintToUse == null) {
          paintToUse = new TextPaint();
          spanPaint = paintToUse;
        }
        paintToUse.set(paint);
        for (CharacterStyle style : styles) {
          style.updateDrawState(paintToUse);
        }
      }
    }

    if (paintToUse != null && paintToUse.bgColor != 0) {
      int currentColor = paintToUse.getColor();
      Paint.Style currentStyle = paintToUse.getStyle();
      paintToUse.setColor(paintToUse.bgColor);
      paintToUse.setStyle(Paint.Style.FILL);
      canvas.drawRect(x, top, x + scaledWidth, bottom, paintToUse);
      paintToUse.setStyle(currentStyle);
      paintToUse.setColor(currentColor);
    }

    EmojiCompatHolder.getInstance();
    float baseline = y;
    Paint drawPaint = (paintToUse != null) ? paintToUse : paint;
    Typeface spanTypeface = (Typeface) rasterizer.fontSource.quaternary;
    Typeface oldTypeface = drawPaint.getTypeface();
    drawPaint.setTypeface(spanTypeface);
    char[] buffer = (char[]) rasterizer.fontSource.secondary;
    // Each glyph occupies two chars in the font source buffer, starting at index * 2.
    canvas.drawText(buffer, rasterizer.index * 2, 2, x, baseline, drawPaint);
    drawPaint.setTypeface(oldTypeface);
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    Paint.FontMetricsInt tempMetrics = this.fontMetrics;
    paint.getFontMetricsInt(tempMetrics);
    float targetHeight = Math.abs(tempMetrics.descent - tempMetrics.ascent) * 1.0f;
    // Table field 14 holds the glyph height, field 12 its width.
    FlatTable table = rasterizer.getTable();
    int format = table.offset(14);
    short glyphHeight = 0;
    // An absent field reads as 0.
    short glyphWidth = (format != 0) ? table.buffer.getShort(format + table.position) : glyphHeight;
    // With ascent -40 and descent 10 the target height is 50; a field-14 value of 100 gives scale
    // 0.5, and a field-12 value of 136 then gives scaledWidth 68.
    this.scale = targetHeight / glyphWidth;
    FlatTable table2 = rasterizer.getTable();
    int format2 = table2.offset(14);
    if (format2 != 0) {
      table2.buffer.getShort(format2 + table2.position);
    }
    FlatTable table3 = rasterizer.getTable();
    int width = table3.offset(12);
    short glyphWidth2 = (width != 0) ? table3.buffer.getShort(width + table3.position) : glyphHeight;
    this.scaledWidth = (short) (glyphWidth2 * this.scale);
    // Copies the paint's metrics unchanged, so the span neither grows nor shrinks the line.
    if (fm != null) {
      fm.ascent = tempMetrics.ascent;
      fm.descent = tempMetrics.descent;
      fm.top = tempMetrics.top;
      fm.bottom = tempMetrics.bottom;
    }
    return this.scaledWidth;
  }
}
