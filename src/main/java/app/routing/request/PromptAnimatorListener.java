/*
 * Reacts to the end of a PromptAnimator's whole animation set. A cancel hides the host card and
 * clears promptShown, while a normal end posts a DelayedRunnable holding this listener to the
 * animator's main-thread handler, to run 600 ms later.
 */
package app.routing.request;

import app.navigation.bridge.DelayedRunnable;

public final class PromptAnimatorListener implements android.animation.Animator.AnimatorListener {
    public final PromptAnimator host;

    public PromptAnimatorListener(PromptAnimator host) {
        this.host = host;
    }

    @Override
    public final void onAnimationCancel(android.animation.Animator animation) {
        Builder card = (Builder) host.host.target;
        card.hide();
        card.promptShown = false;
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator animation) {
        PromptAnimator animator = host;
        DelayedRunnable runnable = new DelayedRunnable(14, this);
        animator.handler.postDelayed(runnable, 600);
    }

    @Override
    public final void onAnimationRepeat(android.animation.Animator animation) {
    }

    @Override
    public final void onAnimationStart(android.animation.Animator animation) {
    }
}
