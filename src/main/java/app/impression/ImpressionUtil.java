/*
 * Supplies a shared ListenerKey and a factory that makes each new AnimationSpec with the default
 * interpolator.
 */
package app.impression;

import app.adapter.AnimationSpec;
import app.adapter.ListenerKey;

import animation.Interpolators;

public abstract class ImpressionUtil {
    public static final ListenerKey helper = new ListenerKey();

    public static AnimationSpec newEvent() {
        final AnimationSpec animationSpec = new AnimationSpec();
        animationSpec.interpolator = Interpolators.DEFAULT;
        return animationSpec;
    }
}
