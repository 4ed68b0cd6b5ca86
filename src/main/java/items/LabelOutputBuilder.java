/*
 * Turns a label's background box into a texture group of raster layers. createOutput reads the
 * colour, stroke width, layer count and opacity from the style's frame, boxPath builds one outline
 * that every layer shares, and draw paints that outline, plus the frame's text when asked, into
 * one ARGB bitmap per layer. The box's size is read from the BackgroundLayout both when the item
 * is built and again when it is drawn.
 */
package items;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import backgrounds.BackgroundLayout;

import com.google.android.libraries.geo.mapcore.internal.model.o_2;
import com.google.android.libraries.geo.mapcore.renderer.RasterLabelLayer;
import com.google.android.libraries.geo.mapcore.renderer.ey_2;

import java.util.ArrayList;

import labelcontext.LabelContext;

/**
 * A label's background box as a layout item: the size of its BackgroundLayout, drawn from the
 * style's frame: a box in the frame's colour with its pointer towards the anchor and the frame's
 * text centred on the content. A frame of two layers is a translucent fill (the frame's opacity)
 * under an opaque border; one layer is the filled box. No frame, or an empty box, draws nothing.
 */
public final class LabelOutputBuilder extends LabelMetrics {
    public final BackgroundLayout layout;
    public final LabelContext context;
    public final Resources resources;

    public LabelOutputBuilder(BackgroundLayout layout, LabelContext context, Resources resources) {
        this.layout = layout;
        this.context = context;
        this.resources = resources;
        // The layout measures the item from these copies, but createOutput reads layout.width and
        // height again when it draws.
        this.width = layout.width;
        this.height = layout.height;
    }

    @Override
    public ey_2 createOutput() {
        o_2 frame = layout.style == null ? null : layout.style.s;
        // Rounding up keeps fractional sizes inside the bitmap; a box 20.2 pixels wide gets a
        // 21-pixel bitmap.
        int w = (int) Math.ceil(layout.width);
        int h = (int) Math.ceil(layout.height);
        if (frame == null || !frame.visible || w <= 0 || h <= 0) {
            return null;
        }
        // With no stroke the box is white with a stroke width of 1; otherwise the width is never
        // below 1, so a stroke of 0.5 becomes 1.
        int color = frame.stroke == null ? Color.WHITE : frame.stroke.a;
        float strokeWidth = frame.stroke == null ? 1.0F : Math.max(frame.stroke.c, 1.0F);
        Path box = boxPath();
        ArrayList layers = new ArrayList();
        if (frame.layerCount >= 2) {
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            fill.setStyle(Paint.Style.FILL);
            fill.setColor(color);
            // An opacity of 0 counts as fully opaque; a colour with alpha 200 and opacity 0.5
            // gives a fill alpha of 100.
            fill.setAlpha(Math.round(Color.alpha(color) * (frame.opacity == 0.0F ? 1.0F : frame.opacity)));
            layers.add(draw(w, h, box, fill, frame, strokeWidth));
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(strokeWidth);
            border.setColor(color);
            // The border passes no frame, so the text is drawn only once, on the fill layer.
            layers.add(draw(w, h, box, border, null, strokeWidth));
        } else {
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            fill.setStyle(Paint.Style.FILL);
            fill.setColor(color);
            layers.add(draw(w, h, box, fill, frame, strokeWidth));
        }
        return new ey_2(layers);
    }

    /** The box's outline: the inner rectangle (rounded) with the pointer to the anchor. */
    private Path boxPath() {
        float px = layout.pointerX;
        float py = layout.pointerY;
        RectF content = layout.bounds;
        float left = 0.0F;
        float top = 0.0F;
        float right = layout.width;
        float bottom = layout.height;
        float tipX = layout.width / 2.0F;
        float tipY = layout.height / 2.0F;
        // The pointer goes on the left or top only when the content starts at or past the pointer
        // size; otherwise it goes on the right or bottom. For example, px 10 with content.left 12
        // puts the box at x 10 and the tip at x 0.
        boolean pointerLeft = px > 0.0F && content.left >= px;
        boolean pointerTop = py > 0.0F && content.top >= py;
        if (px > 0.0F) {
            if (pointerLeft) {
                left = px;
                tipX = 0.0F;
            } else {
                right -= px;
                tipX = layout.width;
            }
        }
        if (py > 0.0F) {
            if (pointerTop) {
                top = py;
                tipY = 0.0F;
            } else {
                bottom -= py;
                tipY = layout.height;
            }
        }
        Path path = new Path();
        // The corner radius is a quarter of the shorter side, so a 100 by 40 box gets a radius of
        // 10.
        float radius = Math.min(right - left, bottom - top) / 4.0F;
        path.addRoundRect(new RectF(left, top, right, bottom), radius, radius, Path.Direction.CW);
        if (px > 0.0F || py > 0.0F) {
            // A triangle from the box's side (or corner) to the tip at the anchor.
            float baseX = px > 0.0F ? (pointerLeft ? left : right) : tipX;
            float baseY = py > 0.0F ? (pointerTop ? top : bottom) : tipY;
            // The base of the triangle is as long as the larger pointer size: px 10 and py 0 give
            // a 10-pixel base centred on the side.
            float half = Math.max(px, py) / 2.0F;
            Path pointer = new Path();
            pointer.moveTo(tipX, tipY);
            if (py > 0.0F && px == 0.0F) {
                pointer.lineTo(baseX - half, baseY);
                pointer.lineTo(baseX + half, baseY);
            } else if (px > 0.0F && py == 0.0F) {
                pointer.lineTo(baseX, baseY - half);
                pointer.lineTo(baseX, baseY + half);
            } else {
                // With both sizes set the pointer sits at a corner, and its base points step
                // inward along the two edges that meet there.
                pointer.lineTo(baseX + (pointerLeft ? half : -half), baseY);
                pointer.lineTo(baseX, baseY + (pointerTop ? half : -half));
            }
            pointer.close();
            path.addPath(pointer);
        }
        return path;
    }

    private RasterLabelLayer draw(int w, int h, Path box, Paint paint, o_2 textFrame, float strokeWidth) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawPath(box, paint);
        if (textFrame != null && !textFrame.text.isEmpty()) {
            // The spec's text size is eight times the frame's stroke width (LabelNode builds it so).
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setTextSize(strokeWidth * 8.0F);
            // Light boxes get black text and dark boxes white, judged by the luminance of the
            // paint's colour.
            text.setColor(Color.luminance(paint.getColor()) > 0.5F ? Color.BLACK : Color.WHITE);
            text.setTextAlign(Paint.Align.CENTER);
            RectF content = layout.bounds;
            Paint.FontMetrics metrics = text.getFontMetrics();
            float x = content.centerX() + textFrame.offsetX * layout.density;
            // Subtracting half of ascent plus descent centres the glyphs vertically rather than
            // the baseline; the frame's offsets are in density-independent units, so they are
            // scaled by the density.
            float y = content.centerY() - (metrics.ascent + metrics.descent) / 2.0F + textFrame.offsetY * layout.density;
            // The rotation is undone after the text so that the canvas returns to its earlier
            // transform.
            canvas.save();
            canvas.rotate(textFrame.rotation, x, y);
            canvas.drawText(textFrame.text, x, y, text);
            canvas.restore();
        }
        return new RasterLabelLayer(bitmap);
    }
}
