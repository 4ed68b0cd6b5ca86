/*
 * Mutable set of animation settings: optional alpha and scale targets, an interpolator, an end
 * callback, and duration and delay functions evaluated per node; build() turns it into an ANIMATE
 * ChildBinding.
 */
package app.adapter;

import android.view.animation.BaseInterpolator;

import app.nodes.ChildBinding;

public final class AnimationSpec {
    public ValueFunction delay;
    public ValueFunction duration;
    public EndAction endAction;
    public BaseInterpolator interpolator;
    public Float alpha;
    public Float scaleX;
    public Float scaleY;

    public final ChildBinding build() {
        return ViewPropertyFactory.createProperty(
                ViewAttribute.ANIMATE, this, NoOpFilter.INSTANCE);
    }

    /**
     * Wraps the number in a ConditionSwitch, because duration must be a ValueFunction.
     */
    public final void setDuration(Integer num) {
        this.duration = new ConditionSwitch(0, num);
    }
}
