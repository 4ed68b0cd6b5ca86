/*
 * Maps animation progress f to an output by mode: mode 0 always gives 1, mode 1 steps from 0 to 1
 * at f = 0.25, and any other mode falls linearly from 1 to 0 over the first quarter, then follows
 * ModeState.CURVE rescaled to the remaining three quarters. For example, f = 0.1 gives 1 - 0.4 =
 * 0.6.
 */
package app.chevron.anim;

import android.animation.TimeInterpolator;

public final class ChevronInterpolator implements TimeInterpolator {
    public final int mode;

    public ChevronInterpolator(int i) {
        this.mode = i;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        int i = this.mode;
        if (i != 0) {
            return (i != 1 ? f < 0.25f ? 1.0f - (f / 0.25f) : ModeState.CURVE.getInterpolation((f - 0.25f) / 0.75f) : f < 0.25f ? 0.0f : 1.0f);
        }
        return 1.0f;
    }
}
