package com.google.android.apps.gmm.base.views.squeezedlabel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line label that squeezes its text to fit its width: first horizontally, down to the
 * minimum scale x, then by shrinking the text size from the desired size down to the minimum
 * text size (app.binding2.ViewBinder binds DESIRED_TEXT_SIZE, MIN_SCALE_X and MIN_TEXT_SIZE).
 */
public class SqueezedLabelView extends TextView {
    private float desiredTextSize;
    private float minScaleX = 1.0f;
    private float minTextSize;

    public SqueezedLabelView(Context context) {
        super(context);
        init();
    }

    public SqueezedLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        this.desiredTextSize = getTextSize();
        this.minTextSize = this.desiredTextSize;
    }

    /** The text size in pixels used when the text fits. */
    public final void setDesiredTextSize(float size) {
        this.desiredTextSize = size;
        requestLayout();
    }

    /** The narrowest horizontal scale the text may be squeezed to (1 = no squeezing). */
    public final void setMinScaleX(float scaleX) {
        this.minScaleX = scaleX;
        requestLayout();
    }

    /** The smallest text size in pixels the text may shrink to. */
    public final void setMinTextSize(int size) {
        this.minTextSize = size;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int available = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        float size = this.desiredTextSize;
        float scaleX = 1.0f;
        if (mode != MeasureSpec.UNSPECIFIED && available > 0) {
            CharSequence text = getText();
            float width = measureText(text, size);
            if (width > available) {
                // Squeeze horizontally first, then shrink the size at the narrowest scale.
                scaleX = Math.max(this.minScaleX, available / width);
                while (width * scaleX > available && size > this.minTextSize) {
                    size = Math.max(this.minTextSize, size - 1.0f);
                    width = measureText(text, size);
                }
            }
        }
        if (getTextSize() != size) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        if (getTextScaleX() != scaleX) {
            setTextScaleX(scaleX);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private float measureText(CharSequence text, float size) {
        android.text.TextPaint paint = new android.text.TextPaint(getPaint());
        paint.setTextSize(size);
        paint.setTextScaleX(1.0f);
        return paint.measureText(text, 0, text.length());
    }
}
