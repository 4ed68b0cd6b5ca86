package app.chevron.anim;

import android.view.animation.PathInterpolator;

/** Interpolators of the chevron animations. */
public final class ChevronInterpolators {
    /** Fast out, slow in: a quick start that eases into the end value. */
    public static final PathInterpolator DEFAULT = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);

    private ChevronInterpolators() {
    }
}
