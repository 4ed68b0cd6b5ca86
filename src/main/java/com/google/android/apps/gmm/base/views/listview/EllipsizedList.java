/*
 * Measures visible children at their natural width, left to right, and stops at c items or at the
 * first item that no longer fits the padded width; the count that fit goes into shownCount.
 * onLayout then places exactly that many visible children in one top-aligned row from the left
 * padding and collapses the rest to empty bounds, so it depends on onMeasure having run on the
 * same children first.
 */
package com.google.android.apps.gmm.base.views.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of items, at most c of them, with a margin between items; items that no longer fit the
 * width are left out (app.binding2.ViewBinder binds MAX_ITEMS into c and MARGIN_BETWEEN_ITEMS).
 */
public class EllipsizedList extends ViewGroup {
    /** The most items shown. */
    public int c = Integer.MAX_VALUE;
    private int marginBetweenItems;
    /**
     * Number of visible children that fit in the last measure; onLayout positions only the first
     * this many.
     */
    private int shownCount;

    public EllipsizedList(Context context) {
        super(context);
    }

    public EllipsizedList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setMarginBetweenItems(int margin) {
        this.marginBetweenItems = margin;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int used = 0;
        int height = 0;
        this.shownCount = 0;
        for (int i = 0; i < getChildCount() && this.shownCount < this.c; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // An unspecified width lets each child report its natural width, and the row decides
            // what fits.
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            // The margin goes only before the second and later items: with a margin of 8 and
            // widths 40 and 30, used becomes 40 and then 78.
            int next = used + (this.shownCount > 0 ? this.marginBetweenItems : 0) + child.getMeasuredWidth();
            // Under an unspecified width only c limits the count.
            if (widthMode != MeasureSpec.UNSPECIFIED && next > available) {
                // This is a break, not a continue, so a narrower later item is never tried and the
                // shown items stay the first ones.
                break;
            }
            used = next;
            height = Math.max(height, child.getMeasuredHeight());
            this.shownCount++;
        }
        setMeasuredDimension(
                resolveSize(used + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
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
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + this.marginBetweenItems;
            shown++;
        }
    }
}
