package app.chevron.anim;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;

/** Interpolation curves of the chevron animations, and the chevron pose they animate. */
public final class ModeState {
    // Eases out: fast at the start, settling slowly at the end.
    public static final TimeInterpolator CURVE = new DecelerateInterpolator(1.5f);

    // The chevron pose that ChevronUpdateListener animates.
    public final ChevronPose extra = new ChevronPose();

    /** Position, end position, tilt and zoom of the chevron. */
    public static final class ChevronPose {
        public com.google.android.libraries.navigation.internal.dispatch.MercatorPoint position;
        public com.google.android.libraries.navigation.internal.dispatch.MercatorPoint endPosition;
        public float tilt;
        public int zoom;
    }
}
