package animation;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.PathInterpolator;

/** The shared animation curves of map and camera motion. */
public final class Interpolators {
    /** Starts and ends slowly, fastest in the middle: the platform's default curve. */
    public static final AccelerateDecelerateInterpolator DEFAULT = new AccelerateDecelerateInterpolator();

    /** Standard motion curve: quick acceleration, long gentle deceleration. */
    public static final PathInterpolator STANDARD = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);

    /** For things that enter: starts at full speed and decelerates. */
    public static final PathInterpolator interpolatorIn = new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);

    /** For things that leave: accelerates and ends at full speed. */
    public static final PathInterpolator interpolatorOut = new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);

    private Interpolators() {
    }
}
