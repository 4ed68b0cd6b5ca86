package com.google.android.apps.gmm.base.views.textview;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import widget.Node;

/**
 * A TextView that shows a short version of its text if the long version would be ellipsized.
 *
 *
 * <p>In some situations, two versions of a piece of text are available: a short version and a
 * long version. If there's room to show the long version, we do so, but if it would end up getting
 * ellipsized, we would prefer to show the short version instead.
 *
 *
 * <p>To use this class, call {@link #setOriginalText} to set the long version, and assign
 * {@link #shortVersionText} for the short version.
 *
 *
 * <p>To determine whether the long version needs to be ellipsized, the view is measured twice. On
 * the first pass, the long version is measured, and if its last line is ellipsized, the view is
 * then measured a second time, using the short version.
 *
 */
public final class ShortVersionEllipsizingTextView
        extends Node {

    public CharSequence originalText;
    public CharSequence shortVersionText;

    public ShortVersionEllipsizingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sets the "long version" of the text, shown when it fits without being ellipsized.
     */
    public final void setOriginalText(CharSequence text) {
        originalText = text;
        // Show the long version at once; onMeasure restores it on every later pass.
        setText(originalText);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Reset text to originalText so we can measure it.
        if (originalText != null) {
            // An earlier pass may have left the short version set, so start each measure from the
            // long version.
            setText(originalText);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        boolean useShortVersion = false;

        // Empty text never switches to the short version.
        if (length() != 0) {
            // Check if we need to ellipsize.
            Layout layout = getLayout();
            if (layout != null) {
                int lineCount = layout.getLineCount();
                if (lineCount > 0) {
                    // Only the last line is checked, because an ellipsis there means the long
                    // version did not fit.
                    useShortVersion = (layout.getEllipsisCount(lineCount - 1) > 0);
                }
            }
        }

        if (useShortVersion) {
            // Measure again with the short version.
            setText(shortVersionText);
            // Measure again so the measured size matches the short text and not the long text.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public ShortVersionEllipsizingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
