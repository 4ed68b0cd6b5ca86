/*
 * Runs an AnimationSpec on a view through its ViewPropertyAnimator. The model node comes from the
 * ViewTag stored on the view and is the input to the spec's duration and delay functions. Each
 * optional field is applied only when set, and then the animation starts.
 */
package app.adapter;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.BaseInterpolator;

import app.dispatch.TaskRunnable;

import beyondHal2000.hanyan.R;

public final class ViewAnimator2 implements ViewAction {
    public final AnimationSpec spec;

    public ViewAnimator2(AnimationSpec animationSpec) {
        this.spec = animationSpec;
    }

    @Override
    public final void apply(View view) {
        ViewTag viewTag = (ViewTag) view.getTag(R.drawable.abc_textfield_activated_mtrl_alpha);
        ModelNode modelNode = viewTag != null ? viewTag.node : null;
        ViewPropertyAnimator animate = view.animate();
        AnimationSpec animationSpec = this.spec;
        EndAction endAction = animationSpec.endAction;
        if (endAction != null) {
            // The TaskRunnable holds the spec, view and node and is run by the animator once this
            // animation ends.
            animate.withEndAction(new TaskRunnable(animationSpec, view, modelNode));
        }
        Float f = animationSpec.alpha;
        if (f != null) {
            animate.alpha(f.floatValue());
        }
        Float f2 = animationSpec.scaleX;
        if (f2 != null) {
            animate.scaleX(f2.floatValue());
        }
        Float f3 = animationSpec.scaleY;
        if (f3 != null) {
            animate.scaleY(f3.floatValue());
        }
        BaseInterpolator baseInterpolator = animationSpec.interpolator;
        if (baseInterpolator != null) {
            animate.setInterpolator(baseInterpolator);
        }
        ValueFunction valueFunction = animationSpec.duration;
        // Uses 300 ms when there is no duration function or no tagged node, because the function
        // needs a node to evaluate.
        if (valueFunction == null || modelNode == null) {
            animate.setDuration(300L);
        } else {
            // The function must return an Integer here, or the cast throws.
            animate.setDuration(((Integer) valueFunction.invoke(modelNode)).intValue());
        }
        ValueFunction valueFunction2 = animationSpec.delay;
        // Without both a delay function and a node, no start delay is set.
        if (valueFunction2 != null && modelNode != null) {
            animate.setStartDelay(((Long) valueFunction2.invoke(modelNode)).longValue());
        }
        animate.start();
    }
}
