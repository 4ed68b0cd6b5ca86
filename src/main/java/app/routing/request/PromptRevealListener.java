/*
 * Listener on the first, 100 ms step of PromptAnimator: when that step ends, the host card is
 * marked as shown and the prompt view is replaced by the confirmation view before the second step
 * starts.
 */
package app.routing.request;

import android.view.View;

public final class PromptRevealListener implements android.animation.Animator.AnimatorListener {
    public final View promptView;
    public final View confirmationView;
    public final PromptAnimator owner;

    public PromptRevealListener(PromptAnimator owner, View promptView, View confirmationView) {
        this.promptView = promptView;
        this.confirmationView = confirmationView;
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(android.animation.Animator animation) {
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator animation) {
        Builder card = (Builder) owner.host.target;
        card.promptShown = true;

        // GONE rather than INVISIBLE, so the prompt no longer takes layout space.
        promptView.setVisibility(View.GONE);
        confirmationView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(android.animation.Animator animation) {
    }

    @Override
    public final void onAnimationStart(android.animation.Animator animation) {
    }
}
