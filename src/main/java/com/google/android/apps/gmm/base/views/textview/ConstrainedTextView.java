/*
 * Adjusts the measure specs of a text view before the base measurement, turning each dimension
 * that is not EXACTLY into an exact size when a bound can be found. An AT_MOST limit becomes the
 * exact size, capped by a measured text extent when maxTextSize is positive. An UNSPECIFIED
 * dimension becomes exact only when that text extent bounds it. Otherwise the spec is left as it
 * was.
 */
package com.google.android.apps.gmm.base.views.textview;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import widget.Node;

import sizing.Descriptors;

public final class ConstrainedTextView extends Node {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Text size used only for measuring; the text-based bounds below are computed only when this
     * is above zero.
     */
    public final float maxTextSize = -1;
    /**
     * Scratch paint reused on every measure pass. It is copied from the view's paint before its
     * size changes, so the paint used for drawing keeps its own size.
     */
    public final TextPaint measurePaint = new TextPaint();
    public Descriptors sizingMode = Descriptors.DEFAULT;

    public ConstrainedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only rewrite the specs when at least one dimension is not exact. When both are exact
        // they reach super unchanged.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
            int measuredWidth;
            int measuredHeight;
            if (maxTextSize > 0.0f) {
                TextPaint textPaint = getPaint();
                TextPaint textPaint2 = measurePaint;
                // Copy first so typeface and other paint settings match the drawn text, then apply
                // the measuring size.
                textPaint2.set(textPaint);
                textPaint2.setTextSize(maxTextSize);
                measuredWidth = (int) Math.ceil(Layout.getDesiredWidth(getText(), textPaint2)) + (getPaddingLeft() + getPaddingRight());
                Paint.FontMetrics fontMetrics = textPaint2.getFontMetrics();
                // Height is the full font extent, bottom minus top, rounded up and padded,
                // independent of how many lines the text has.
                measuredHeight = ((int) Math.ceil(fontMetrics.bottom - fontMetrics.top)) + (getPaddingTop() + getPaddingBottom());
            } else {
                // Integer.MAX_VALUE serves as "no bound" through the rest of the method.
                measuredWidth = Integer.MAX_VALUE;
                measuredHeight = Integer.MAX_VALUE;
            }
            // Integer.MIN_VALUE is the bit pattern of MeasureSpec.AT_MOST. Example: width AT_MOST
            // 300 with no text bound gives widthSize 300, then measuredWidth min(MAX_VALUE, 300) =
            // 300, so super receives EXACTLY 300. Under UNSPECIFIED, widthSize is MAX_VALUE and
            // measuredWidth keeps the text bound.
            widthSize = widthMode == Integer.MIN_VALUE ? Math.min(Integer.MAX_VALUE, widthSize) : Integer.MAX_VALUE;
            // Example: height AT_MOST 200 with a measured height of 48 yields 48. With no text
            // bound it yields 200. Under UNSPECIFIED the measured height is used as is.
            heightSize = heightMode == Integer.MIN_VALUE ? Math.min(measuredHeight, heightSize) : measuredHeight;
            measuredWidth = Math.min(measuredWidth, widthSize);
            // A bounded result is passed to super as EXACTLY, so super measures to exactly this
            // size; an unbounded one keeps the original spec.
            if (widthMode != MeasureSpec.EXACTLY && measuredWidth != Integer.MAX_VALUE) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
            } else {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getMode(widthMeasureSpec));
            }
            if (heightMode != MeasureSpec.EXACTLY && heightSize != Integer.MAX_VALUE) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
            } else {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.getMode(heightMeasureSpec));
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public ConstrainedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
