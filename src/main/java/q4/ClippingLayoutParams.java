package q4;

import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Layout params of a child of a ClippingLinearLayout: hideIfClipped leaves the child out when it
 * does not fit (app.binding2.ViewBinder's HIDE_IF_CLIPPED binding wraps a view's params in one).
 */
public class ClippingLayoutParams extends LinearLayout.LayoutParams {
    public boolean hideIfClipped;

    public ClippingLayoutParams(int width, int height) {
        super(width, height);
    }

    /** Copies the given params (margins and weight too when they carry them). */
    public ClippingLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linear = (LinearLayout.LayoutParams) source;
            this.weight = linear.weight;
            this.gravity = linear.gravity;
        }
        if (source instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) source;
            setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            setMarginStart(margins.getMarginStart());
            setMarginEnd(margins.getMarginEnd());
        }
        if (source instanceof ClippingLayoutParams) {
            this.hideIfClipped = ((ClippingLayoutParams) source).hideIfClipped;
        }
    }
}
