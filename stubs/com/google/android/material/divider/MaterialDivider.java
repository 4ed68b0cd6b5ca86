// Stand-in for material's MaterialDivider (the material AAR is not served here): a horizontal rule
// of the set thickness and colour, inset from its start and end edges (mirrored in right-to-left
// layouts). Only the setters the app's binders call.
package com.google.android.material.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MaterialDivider extends View {
    private final Paint paint = new Paint();
    private int thickness = 1;
    private int insetStart;
    private int insetEnd;

    public MaterialDivider(Context context) {
        this(context, null);
    }

    public MaterialDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x1F000000);
    }

    public void setDividerThickness(int thickness) {
        if (this.thickness != thickness) {
            this.thickness = thickness;
            requestLayout();
        }
    }

    public void setDividerColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setDividerInsetStart(int inset) {
        insetStart = inset;
        invalidate();
    }

    public void setDividerInsetEnd(int inset) {
        insetEnd = inset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = thickness + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int left = rtl ? insetEnd : insetStart;
        int right = getWidth() - (rtl ? insetStart : insetEnd);
        int top = getPaddingTop();
        canvas.drawRect(left, top, right, top + thickness, paint);
    }
}
