package com.google.android.apps.gmm.base.views.linear;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * A linear layout that shows at most b items and drops items that do not fit along its
 * orientation, highest ellipsize index first (app.binding2.ViewBinder binds the display mode into
 * a and MAX_ITEMS into b; app.dispatch3.IntMapperKinds reads a child's index through a(View)).
 */
public class EllipsizingListLayout extends LinearLayout {
    /** Vertical when set (display mode 1), else horizontal. */
    public boolean a;
    /** The most items shown. */
    public int b = Integer.MAX_VALUE;
    private final ArrayList<View> dropped = new ArrayList<>();

    public EllipsizingListLayout(Context context) {
        super(context);
    }

    public EllipsizingListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The params of a child of this layout: a is the child's ellipsize index. */
    public static class ItemParams extends LinearLayout.LayoutParams {
        /** Items with a higher index are dropped first; equal indexes drop the later item first. */
        public int a;

        public ItemParams(int width, int height) {
            super(width, height);
        }

        public ItemParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) source;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            if (source instanceof LinearLayout.LayoutParams) {
                this.weight = ((LinearLayout.LayoutParams) source).weight;
                this.gravity = ((LinearLayout.LayoutParams) source).gravity;
            }
            if (source instanceof ItemParams) {
                this.a = ((ItemParams) source).a;
            }
        }

        public ItemParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new ItemParams(super.generateDefaultLayoutParams());
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ItemParams(getContext(), attrs);
    }

    @Override
    protected LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new ItemParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof ItemParams;
    }

    /** The child's item params (a view not laid out by this layout yet gets item params here). */
    public static ItemParams a(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params instanceof ItemParams) {
            return (ItemParams) params;
        }
        ItemParams itemParams = params == null
                ? new ItemParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new ItemParams(params);
        child.setLayoutParams(itemParams);
        return itemParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setOrientation(this.a ? VERTICAL : HORIZONTAL);
        for (View view : this.dropped) {
            view.setVisibility(VISIBLE);
        }
        this.dropped.clear();
        int shown = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                shown++;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        while (shown > 0 && (shown > this.b || !fits(widthMeasureSpec, heightMeasureSpec))) {
            View last = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE && (last == null || a(child).a >= a(last).a)) {
                    last = child;
                }
            }
            last.setVisibility(GONE);
            this.dropped.add(last);
            shown--;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private boolean fits(int widthMeasureSpec, int heightMeasureSpec) {
        int spec = this.a ? heightMeasureSpec : widthMeasureSpec;
        if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED) {
            return true;
        }
        int needed = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            needed += this.a
                    ? child.getMeasuredHeight() + params.topMargin + params.bottomMargin
                    : child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
        }
        needed += this.a ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        return needed <= MeasureSpec.getSize(spec);
    }
}
