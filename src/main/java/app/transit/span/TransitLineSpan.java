/*
 * Replacement span that draws its text inside a filled, stroked badge whose two ends are either
 * rounded boxes or slanted triangles. The constructor fixes colours, from resource defaults and
 * optional colour strings in the step's RouteInfo, along with dimensions and end shapes. getSize
 * reserves room for both ends plus the measured text and stores textWidth, which draw then reads,
 * so getSize must run before draw. draw builds one closed path, fills it, strokes it and then
 * paints the text in the span's own colour.
 */
package app.transit.span;

import logging.NativeLoader;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;

import beyondHal2000.hanyan.R;

import app.collections.ArrayCopy;

import java.util.ArrayList;

import text.Strings;

import app.proto13.RouteInfo;
import app.proto13.RouteStep4;

import app.common2.CommonUtils;


import app.graphics.ColorMath;

public final class TransitLineSpan
extends ReplacementSpan {
    /**
     * Defaults to the foreground resource and is replaced by the step's description colour when
     * flag bit 8 is set and that string is a valid colour.
     */
    public final int textColor;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final float strokeWidth;
    public final float boxPadding;
    /**
     * Slash corner radius plus triangle width, so it is the full horizontal room one slanted end
     * takes.
     */
    public final float triangleWidth;
    /**
     * Corner radius minus half the stroke, so the stroked outline's outer edge lands on the
     * resource radius. For example, a radius of 4 and a stroke of 2 give 3.
     */
    public final float innerCorner;
    public final float slashCorner;
    public final float overlap;
    public final Path path;
    public final RectF rect;
    public final Paint.FontMetrics fontMetrics;
    public final boolean reversed;
    public final boolean hasExtra;
    public final boolean visible;
    /**
     * Set from CommonUtils.isResourcesLargeScreen. It swaps which constructor flag picks each end
     * shape and mirrors the path order and slant direction in draw.
     */
    public final boolean darkMode;
    public final boolean leftAlternate;
    public final boolean rightAlternate;
    public final String contentDescription;
    /**
     * Written by getSize and read by draw, so it reflects the last measured text.
     */
    public int textWidth;

    public TransitLineSpan(RouteStep4 step, boolean reversed, boolean hasExtra, Resources res) {
        this.fillPaint = new Paint();
        this.strokePaint = new Paint();
        this.path = new Path();
        this.fontMetrics = new Paint.FontMetrics();
        this.rect = new RectF();
        // Holds the badge fill colour, starting at the default background.
        int alpha = res.getColor(R.color.transit_line_span_default_background);
        this.visible = true;
        this.reversed = reversed;
        this.hasExtra = hasExtra;
        RouteInfo instruction = step.instruction;
        Object name = (instruction != null ? instruction : RouteInfo.defaultInstance).name;
        // With the empty second part, the description ends up as the step name when that name is
        // non-blank, and as an empty string otherwise.
        Iterable parts = ArrayCopy.toList(new Object[]{name, ""});
        // Keep only the parts whose text is not blank.
        ArrayList names = new ArrayList<>();
        for (Object part : parts) {
            String text = part != null ? part.toString() : null;
            if (text != null && !Strings.isBlank(text)) {
                names.add(part);
            }
        }
        this.contentDescription = TextUtils.join((CharSequence)", ", names);
        this.strokeWidth = res.getDimension(R.dimen.transit_line_stroke_width);
        float halfStroke = this.strokeWidth / 2.0f;
        float innerRadius = res.getDimension(R.dimen.transit_line_name_mod_box_border_corner_radius);
        float innerRadius2 = res.getDimension(R.dimen.transit_line_name_slash_border_corner_radius);
        float padding = res.getDimension(R.dimen.transit_line_name_mod_box_padding);
        // Each box end reserves its corner radius plus padding; for example, 4 plus 2 gives 6.
        this.boxPadding = innerRadius + padding;
        this.triangleWidth = innerRadius2 + res.getDimension(R.dimen.transit_line_alternate_triangle_width);
        this.innerCorner = innerRadius - halfStroke;
        this.slashCorner = innerRadius2 - halfStroke;
        this.overlap = res.getDimension(R.dimen.transit_line_mod_alternate_triangle_overlap);
        // Used only to choose the light-fill test for the stroke colour below.
        boolean darkMode = res.getBoolean(R.bool.transit_line_span_dark_mode);
        int textColor = res.getColor(R.color.transit_line_span_default_foreground);
        RouteInfo instruction2 = step.instruction;
        instruction2 = instruction2 != null ? instruction2 : RouteInfo.defaultInstance;
        if ((instruction2.flags & 8) != 0 && common.CommonUtils.isValidColor(((instruction2 = step.instruction) != null ? instruction2 : RouteInfo.defaultInstance).description)) {
            textColor = Color.parseColor(((instruction2 = step.instruction) != null ? instruction2 : RouteInfo.defaultInstance).description);
        }

        this.textColor = textColor;
        int defaultStroke = res.getColor(R.color.transit_line_span_default_stroke);
        this.darkMode = CommonUtils.isResourcesLargeScreen(res);
        // When the flag is false, the left end is a triangle unless reversed and the right end is
        // a triangle unless hasExtra. When true, the two inputs swap: reversed=true and
        // hasExtra=false then give a left triangle and a right box.
        this.leftAlternate = !this.darkMode && !reversed || this.darkMode && !hasExtra;
        this.rightAlternate = !this.darkMode && !hasExtra || this.darkMode && !reversed;
        int white = res.getColor(R.color.mod_daynight_white);
        RouteInfo instruction3 = step.instruction;
        instruction3 = instruction3 != null ? instruction3 : RouteInfo.defaultInstance;
        // With flag bit 4 and a valid title colour, that colour fills the badge. A translucent one
        // is mixed with white (-1 is 0xFFFFFFFF) by alpha/255 and made fully opaque; alpha 0x80,
        // for example, gives a fraction of about 0.502.
        if ((instruction3.flags & 4) != 0 && common.CommonUtils.isValidColor(((instruction3 = step.instruction) != null ? instruction3 : RouteInfo.defaultInstance).title)) {
            alpha = Color.parseColor(((instruction3 = step.instruction) != null ? instruction3 : RouteInfo.defaultInstance).title);
            int alphaValue = Color.alpha(alpha);
            if (alphaValue != 255) {
                alpha = ColorMath.withAlpha(ColorMath.blend(-1, (float)alphaValue / 255.0f, alpha), 255);
            }
        }

        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(alpha);
        double fillContrast = ColorMath.contrastRatio(white, alpha);
        // With the resource flag set, a fill whose contrast with white is under 3.0 counts as
        // light. Otherwise only a fill whose low 24 bits are exactly 0xFFFFFF does.
        boolean whiteBackground = darkMode ? fillContrast < 3.0 : (alpha & 0xFFFFFF) == 0xFFFFFF;
        // A light fill gets a contrasting outline, using the adjusted default stroke only when it
        // contrasts with white better than the fill does. Any other fill is stroked in its own
        // colour, so the outline merges with it.
        if (whiteBackground) {
            int adjusted = ColorMath.adjustForContrast(defaultStroke, alpha);
            double strokeContrast = ColorMath.contrastRatio(white, adjusted);
            defaultStroke = strokeContrast > fillContrast ? adjusted : defaultStroke;
        } else {
            defaultStroke = alpha;
        }
        this.strokePaint.setColor(defaultStroke);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public final CharSequence getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (!this.visible) {
            return 0;
        }
        float width = 0.0f;
        // Widths follow reversed and hasExtra directly, not the alternate flags. For example,
        // triangle 10, overlap 2 and text 40 with both flags false give 10 + 8 + 40 = 58.
        width += this.reversed ? this.boxPadding : this.triangleWidth;
        width += this.hasExtra ? this.boxPadding : this.triangleWidth - this.overlap;
        paint.measureText("\u2026", 0, 1);
        // Truncated to int. draw relies on this value to place the right end.
        this.textWidth = (int)paint.measureText(text, start, end);
        return (int)width + this.textWidth;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (!this.visible) {
            return;
        }
        paint.getFontMetrics(this.fontMetrics);
        // The left end is a triangle or box width, less the overlap on the flagged layout.
        float leftPadding = this.darkMode ? (this.leftAlternate ? this.triangleWidth - this.overlap : this.boxPadding) : (this.leftAlternate ? this.triangleWidth : this.boxPadding);
        float left = x + leftPadding;
        float baseline = (float)y;
        // Ascent is negative, so t1 is the text top and t2 the bottom. Both are pulled in by half
        // the stroke so the outline stays inside the line: y=100, ascent -20, descent 5 and stroke
        // 2 give t1 81, t2 104 and boxH 23.
        float t1 = baseline + this.fontMetrics.ascent;
        float t2 = baseline + this.fontMetrics.descent;
        left += this.strokeWidth / 2.0f;
        t1 += this.strokeWidth / 2.0f;
        t2 -= this.strokeWidth / 2.0f;
        float boxH = t2 - t1;
        Paint bgPaint = this.fillPaint;
        Paint strokePaint = this.strokePaint;
        float textW = (float)this.textWidth + 0.0f;
        boolean left2 = this.leftAlternate;
        boolean right = this.rightAlternate;
        Path path = this.path;
        // Each end is either a slanted alternate triangle or a box with rounded corners.
        if (this.darkMode) {
            // Half the slant angle whose tangent is boxH over the straight part of the triangle.
            // Equal values give atan(1)=45°, so altW is 22.5° and each "to" sweep is 45°.
            double altW = (float)Math.atan(boxH / (this.triangleWidth - this.slashCorner)) / 2.0f;
            double tan = Math.tan(altW);
            double tan2 = Math.tan(altW);
            float altAngle = (float)Math.toDegrees(altW);
            // The right end starts just past the text, pulled back by one and a half strokes.
            float rightStart = left + textW - this.strokeWidth * 1.5f;
            float sc = this.slashCorner;
            path.reset();
            // These are the tangent distances that fit a corner arc of radius sc to the slanted
            // edge. With sc=3 and tan(22.5°)≈0.414, inset≈1.24 and offset≈7.24.
            float inset = (float)(tan2 * sc);
            float offset = (float)(sc / tan);
            // Arcs run right top, right bottom, left bottom, left top, and arcTo joins consecutive
            // arcs with straight lines, giving one clockwise outline.
            if (right) {
                float to = altAngle + altAngle;
                this.addArc(rightStart + sc - inset, t1 + sc, sc, 270.0f, to);
                this.addArc(rightStart + this.triangleWidth - offset, t2 - sc, sc, to + 270.0f, 180.0f - to);
            } else {
                float ic = this.innerCorner;
                float hiLeft = rightStart + this.boxPadding - ic;
                this.addArc(hiLeft, t1 + ic, ic, 270.0f, 90.0f);
                this.addArc(hiLeft, t2 - ic, ic, 0.0f, 90.0f);
            }
            if (left2) {
                float to = altAngle + altAngle;
                this.addArc(left - sc + inset, t2 - sc, sc, 90.0f, to);
                this.addArc(left - this.triangleWidth + offset, t1 + sc, sc, to + 90.0f, 180.0f - to);
            } else {
                float ic = this.innerCorner;
                float hiLeft = left - this.boxPadding + ic;
                this.addArc(hiLeft, t2 - ic, ic, 90.0f, 90.0f);
                this.addArc(hiLeft, t1 + ic, ic, 180.0f, 90.0f);
            }
            // Closing draws the last edge back to the first arc's start. The fill goes before the
            // stroke so the outline sits on top.
            path.close();
            canvas.drawPath(path, bgPaint);
            canvas.drawPath(path, strokePaint);
        } else {
            double altW = (float)Math.atan(boxH / (this.triangleWidth - this.slashCorner)) / 2.0f;
            double tan = Math.tan(altW);
            double tan2 = Math.tan(altW);
            float altAngle = (float)Math.toDegrees(altW);
            float rightStart = left + textW - this.strokeWidth * 1.5f;
            path.reset();
            float sc = this.slashCorner;
            float inset = (float)(tan2 * sc);
            float offset = (float)(sc / tan);
            // This branch starts at the left end and slants the triangles the other way from the
            // branch above.
            if (left2) {
                float to = altAngle + altAngle;
                this.addArc(left - this.triangleWidth + offset, t2 - sc, sc, 90.0f, 180.0f - to);
                this.addArc(left - sc + inset, t1 + sc, sc, 270.0f - to, to);
            } else {
                float ic = this.innerCorner;
                float hiLeft = left - this.boxPadding + ic;
                this.addArc(hiLeft, t2 - ic, ic, 90.0f, 90.0f);
                this.addArc(hiLeft, t1 + ic, ic, 180.0f, 90.0f);
            }
            if (right) {
                float to = altAngle + altAngle;
                this.addArc(rightStart + this.triangleWidth - offset, t1 + sc, sc, 270.0f, 180.0f - to);
                this.addArc(rightStart + sc - inset, t2 - sc, sc, 90.0f - to, to);
            } else {
                float ic = this.innerCorner;
                float hiLeft = rightStart + this.boxPadding - ic;
                this.addArc(hiLeft, t1 + ic, ic, 270.0f, 90.0f);
                this.addArc(hiLeft, t2 - ic, ic, 0.0f, 90.0f);
            }
            path.close();
            canvas.drawPath(path, bgPaint);
            canvas.drawPath(path, strokePaint);
        }
        // The paint is shared with the surrounding text, so its colour is swapped in only for this
        // drawText and restored afterwards.
        int textColor = paint.getColor();
        paint.setColor(this.textColor);
        // Text starts at the left edge after the end padding and half stroke, on the original
        // baseline.
        canvas.drawText(text, start, end, left + 0.0f, baseline, paint);
        paint.setColor(textColor);
    }

    /**
     * Builds the square bounding a circle at the given centre, then appends the arc to the shared
     * path. On an empty path the arc starts it; otherwise a line first joins the previous point.
     */
    public final void addArc(float centerX, float centerY, float radius, float start, float sweep) {
        this.rect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        this.path.arcTo(this.rect, start, sweep);
    }

    static {
        // Registers a class name with NativeLoader when this class is loaded.
        NativeLoader.register("com.google.android.libraries.navigation.internal.bj.w");
    }
}
