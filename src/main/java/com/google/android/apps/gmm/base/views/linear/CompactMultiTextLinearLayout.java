package com.google.android.apps.gmm.base.views.linear;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A linear layout of text views that share a line budget: each text view shows at most the
 * per-view line count, and together they show at most the total, earlier children first
 * (app.binding2.ViewBinder binds MAX_LINES_IN_TOTAL and MAX_LINES_PER_VIEW).
 */
public class CompactMultiTextLinearLayout extends LinearLayout {
    private int maxLinesInTotal = Integer.MAX_VALUE;
    private int maxLinesPerView = Integer.MAX_VALUE;

    public CompactMultiTextLinearLayout(Context context) {
        super(context);
    }

    public CompactMultiTextLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setMaxLinesInTotal(int lines) {
        this.maxLinesInTotal = lines;
        requestLayout();
    }

    public final void setMaxLinesPerView(int lines) {
        this.maxLinesPerView = lines;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int remaining = this.maxLinesInTotal;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof TextView) || child.getVisibility() == GONE) {
                continue;
            }
            TextView text = (TextView) child;
            int allowed = Math.max(0, Math.min(this.maxLinesPerView, remaining));
            text.setMaxLines(allowed);
            measureChildWithMargins(text, widthMeasureSpec, 0, heightMeasureSpec, 0);
            Layout layout = text.getLayout();
            int shown = layout == null ? allowed : Math.min(allowed, layout.getLineCount());
            remaining -= shown;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
