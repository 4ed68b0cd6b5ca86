package app.chevron.anim;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;

/** Interpolation curves of the chevron animations. */
public final class ModeState {
    // Eases out: fast at the start, settling slowly at the end.
    public static final TimeInterpolator CURVE = new DecelerateInterpolator(1.5f);

    private ModeState() {
    }
}
