package geometry;

import com.google.android.libraries.navigation.internal.pk.r_2;

import hints.LabelHint;

/**
 * An axis-aligned screen rectangle in float pixels (y down): a hit tester's square around its
 * projected point, also as the label box {@link #shape} labels are tested against and its centre
 * {@link #screenPoint}.
 */
public final class FloatBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /** The rectangle as an unrotated label box. */
    public final LabelHint shape = new LabelHint();
    /** The rectangle's centre. */
    public final r_2 screenPoint;

    public FloatBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        float centerX = (left + right) / 2.0f;
        float centerY = (top + bottom) / 2.0f;
        this.screenPoint = new r_2(centerX, centerY);
        this.shape.setBox(centerX, centerY, 0.0f, (right - left) / 2.0f, (bottom - top) / 2.0f);
    }
}
