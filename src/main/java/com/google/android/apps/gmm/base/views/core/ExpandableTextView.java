package com.google.android.apps.gmm.base.views.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that shows at most its collapsed line count until it is expanded, then all of its
 * lines (app.binding2.ViewBinder binds EXPANDED, EXPANDED_STATE and COLLAPSED_MAX_LINES onto it).
 */
public class ExpandableTextView extends TextView {
    /** The expanded state the binding last asked for (EXPANDED). */
    public boolean e;
    /** Whether all lines are shown now; while it is set, g is kept but not applied. */
    public boolean f;
    /** The line count shown while collapsed. */
    public int g = Integer.MAX_VALUE;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows all lines when expanded, else the collapsed line count, and lays out again. */
    public final void setExpanded$ar$ds(boolean expanded) {
        this.f = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : this.g);
        requestLayout();
    }
}
