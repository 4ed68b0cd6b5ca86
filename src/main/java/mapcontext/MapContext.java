package mapcontext;

import android.view.animation.AnimationUtils;

/** Shared context of one map: the animation clock that camera animations start from. */
public class MapContext {
    // The current animation time in milliseconds (uptime based, as frames are timed).
    public long currentAnimationTimeMillis() {
        return AnimationUtils.currentAnimationTimeMillis();
    }
}
