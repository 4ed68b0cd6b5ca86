package com.google.android.apps.gmm.base.views.linear;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import q4.ClippingLayoutParams;

/**
 * A linear layout that leaves out the children marked hide-if-clipped (q4.ClippingLayoutParams)
 * whose bounds do not fit inside its padding box, instead of drawing them cut off.
 */
public class ClippingLinearLayout extends LinearLayout {
    /**
     * Read by app.binding2.ViewBinder before it binds HIDE_IF_CLIPPED (the read loads this class);
     * the tree gives no other use of it.
     */
    public static int d;

    public ClippingLinearLayout(Context context) {
        super(context);
    }

    public ClippingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the child is marked hide-if-clipped and reaches outside the padding box. */
    public final boolean isClipped(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (!(params instanceof ClippingLayoutParams) || !((ClippingLayoutParams) params).hideIfClipped) {
            return false;
        }
        return child.getLeft() < getPaddingLeft() || child.getTop() < getPaddingTop()
                || child.getRight() > getWidth() - getPaddingRight()
                || child.getBottom() > getHeight() - getPaddingBottom();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (isClipped(child)) {
            return false;
        }
        return super.drawChild(canvas, child, drawingTime);
    }
}
