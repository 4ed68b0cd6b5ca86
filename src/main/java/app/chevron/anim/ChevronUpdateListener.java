/*
 * Copies each frame's animated value into one field of the shared modeState.extra object, chosen
 * by kind: 0 writes position and 1 writes endPosition, both as MercatorPoint; 2 writes zoom from
 * an Integer; any other kind, negatives included, writes tilt from a Float. The animator must
 * produce the type that the kind expects, or the cast throws ClassCastException on the first
 * update.
 */
package app.chevron.anim;

import android.animation.ValueAnimator;

import com.google.android.libraries.navigation.internal.dispatch.MercatorPoint;

public final class ChevronUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ModeState modeState;

    public ChevronUpdateListener(ModeState modeState, int i) {
        this.kind = i;
        this.modeState = modeState;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i = this.kind;
        if (i == 0) {
            MercatorPoint mercatorPoint = (MercatorPoint) animation.getAnimatedValue();
            this.modeState.extra.position = mercatorPoint;
        } else if (i == 1) {
            MercatorPoint mercatorPoint2 = (MercatorPoint) animation.getAnimatedValue();
            this.modeState.extra.endPosition = mercatorPoint2;
        } else if (i != 2) {
            float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
            this.modeState.extra.tilt = floatValue;
        } else {
            int intValue = ((Integer) animation.getAnimatedValue()).intValue();
            this.modeState.extra.zoom = intValue;
        }
    }
}
