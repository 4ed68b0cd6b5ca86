/*
 * Flows visible children into wrapped lines: each child is measured at its natural size and starts
 * a new line when it would pass the padded width. Measuring stops at e items, or at the first item
 * whose top plus height would pass the padded height, and the count that fit is kept in
 * shownCount. onLayout repeats the same wrapping with the measured widths and the laid-out width,
 * places that many children and collapses the rest to empty bounds.
 */
package com.google.android.apps.gmm.base.views.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Items flowing into lines, at most e of them, with margins between items and between lines;
 * items that no longer fit the height are left out (app.binding2.ViewBinder binds MAX_ITEMS into
 * e, MARGIN_BETWEEN_ITEMS and MARGIN_BETWEEN_LINES).
 */
public class EllipsizedMultiLineList extends ViewGroup {
    /** The most items shown. */
    public int e = Integer.MAX_VALUE;
    private int marginBetweenItems;
    private int marginBetweenLines;
    /**
     * Number of visible children that fit in the last measure; onLayout positions only the first
     * this many.
     */
    private int shownCount;

    public EllipsizedMultiLineList(Context context) {
        super(context);
    }

    public EllipsizedMultiLineList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setMarginBetweenItems(int margin) {
        this.marginBetweenItems = margin;
        requestLayout();
    }

    public final void setMarginBetweenLines(int margin) {
        this.marginBetweenLines = margin;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean boundedWidth = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        boolean boundedHeight = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int availableHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int lineWidth = 0;
        int lineHeight = 0;
        int linesTop = 0;
        int widest = 0;
        this.shownCount = 0;
        for (int i = 0; i < getChildCount() && this.shownCount < this.e; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, unspecified, unspecified);
            int width = child.getMeasuredWidth();
            // lineWidth > 0 keeps an item wider than the row alone on its own line instead of
            // wrapping before it. With an available width of 100, a margin of 8 and a line at 60,
            // a 40-wide item needs 108 and so opens a new line.
            if (lineWidth > 0 && boundedWidth && lineWidth + this.marginBetweenItems + width > availableWidth) {
                linesTop += lineHeight + this.marginBetweenLines;
                lineWidth = 0;
                lineHeight = 0;
            }
            // The child's own height is tested against the height left below the finished lines;
            // an unspecified height never stops the loop.
            if (boundedHeight && linesTop + child.getMeasuredHeight() > availableHeight) {
                // When the item that failed had just opened a new line, the line margin added for
                // it is taken back. lineHeight is already 0 then, so the measured height ends at
                // the last full line.
                if (lineWidth == 0 && linesTop > 0) {
                    linesTop -= this.marginBetweenLines;
                }
                break;
            }
            lineWidth += (lineWidth > 0 ? this.marginBetweenItems : 0) + width;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            // The widest line so far sets the measured width.
            widest = Math.max(widest, lineWidth);
            this.shownCount++;
        }
        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(linesTop + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        int shown = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (shown >= this.shownCount) {
                // Left out: laid out empty so it draws nothing.
                child.layout(0, 0, 0, 0);
                continue;
            }
            int width = child.getMeasuredWidth();
            // Same wrap rule as onMeasure, with x > 0 keeping an item that is too wide alone on
            // its line.
            if (x > 0 && x + this.marginBetweenItems + width > availableWidth) {
                y += lineHeight + this.marginBetweenLines;
                x = 0;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x + (x > 0 ? this.marginBetweenItems : 0);
            child.layout(left, y, left + width, y + child.getMeasuredHeight());
            // x becomes the child's right edge measured from the left padding, so it already
            // includes the margin before the child.
            x = left - getPaddingLeft() + width;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            shown++;
        }
    }
}
