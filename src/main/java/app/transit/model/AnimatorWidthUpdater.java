/*
 * Animator listener that copies each animated Integer value into the width of a view's layout
 * params and then reapplies those params. The kind value only picks a switch branch.
 */
package app.transit.model;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class AnimatorWidthUpdater
implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    /**
     * The style must be non-null or construction throws NullPointerException. It is only checked
     * and is never stored.
     */
    public AnimatorWidthUpdater(TransitStyle style, View view, int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.view = view;
                Objects.requireNonNull(style);
                break;
            }
            case 1: {
                this.view = view;
                Objects.requireNonNull(style);
            }
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int width;
        // Every kind applies the animated value as the view's width.
        switch (this.kind) {
            default: {
                width = (Integer)animation.getAnimatedValue();
                ViewGroup.LayoutParams params = this.view.getLayoutParams();
                params.width = width;
                this.view.setLayoutParams(params);
                break;
            }
            case 0: {
                width = (Integer)animation.getAnimatedValue();
                ViewGroup.LayoutParams params = this.view.getLayoutParams();
                params.width = width;
                this.view.setLayoutParams(params);
            }
        }
    }
}
