/*
 * Plays a two-step slide on a navigation card view and swaps its prompt for a confirmation view
 * between the steps. apply first looks up both child views. If either is missing, or an animation
 * is already marked running, it hides the host card, clears its promptShown flag and stops.
 * Otherwise it slides the whole view down by its own height in 100 ms, and PromptRevealListener
 * swaps the children when that step ends. It then slides the view back in 250 ms and leaves
 * PromptAnimatorListener to react when the set ends or is cancelled.
 */
package app.routing.request;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import beyondHal2000.hanyan.R;

import app.adapter.ViewAction;
import animation.Interpolators;
import collect.Collector2;
import collect.DefaultState;
import collect.Log2;
import logging.NativeLoader;
import levels.LogLevel;
import app.maps.util.MapsUtils;
import app.navigation.bridge.NavigationBridge;

/**
 * Animates the navigation prompt over to its confirmation view.
 */
public final class PromptAnimator implements ViewAction {

    public static final NativeLoader TAG =
            NativeLoader.forClassName("com.google.android.libraries.navigation.internal.ws.j");

    /**
     * Bound to the main looper, so runnables that PromptAnimatorListener posts run on the UI
     * thread.
     */
    public final Handler handler;
    public final NavigationBridge host;
    public final AnimatorSet animatorSet;
    /**
     * Checked and set under the instance lock in apply; while it is true, apply hides the card
     * instead of animating.
     */
    public boolean animating;

    public PromptAnimator(NavigationBridge host) {
        AnimatorSet animatorSet = new AnimatorSet();
        Handler handler = new Handler(Looper.getMainLooper());

        this.host = host;
        this.animatorSet = animatorSet;
        this.handler = handler;
        this.animating = false;
    }

    @Override
    public final void apply(View view) {
        // The lock makes the check and set of animating atomic across concurrent apply calls on
        // this instance.
        synchronized (this) {
            if (animating) {
                // host.target is cast to Builder, so the target must be a card Builder or this
                // throws a ClassCastException.
                Builder card = (Builder) host.target;
                card.hide();
                card.promptShown = false;
                return;
            }

            animating = true;

            View promptView = view.findViewById(R.id.navigation_prompt);
            if (promptView == null) {
                Builder card = (Builder) host.target;
                card.hide();
                card.promptShown = false;
                MapsUtils.logWarning(
                        LogLevel.WARNING,
                        "Layout is badly formed. Cannot perform animation.",
                        '\u07dd',
                        TAG
                );
                return;
            }

            View confirmationView = view.findViewById(R.id.navigation_prompt_confirmation);
            if (confirmationView == null) {

                Builder card = (Builder) host.target;
                card.hide();
                card.promptShown = false;

                MapsUtils.logWarning(
                        LogLevel.WARNING,
                        "Layout is badly formed. Cannot perform animation.",
                        '\u07dc',
                        TAG
                );
                return;
            }

            Log2 emptyList = DefaultState.EMPTY;
            Collector2 animations = new Collector2(4);

            // translationY runs from 0 to the view's current height; getHeight() is 0 before
            // layout, and both steps would then move nothing.
            ObjectAnimator revealAnimator =
                    ObjectAnimator.ofPropertyValuesHolder(
                            view,
                            PropertyValuesHolder.ofFloat("translationY", 0, view.getHeight())
                    );
            revealAnimator.setInterpolator(Interpolators.interpolatorIn);
            revealAnimator.setStartDelay(0);
            revealAnimator.setDuration(100);
            revealAnimator.addListener(new PromptRevealListener(this, promptView, confirmationView));
            animations.add(revealAnimator);

            ValueAnimator hideAnimator =
                    ObjectAnimator.ofPropertyValuesHolder(
                            view,
                            PropertyValuesHolder.ofFloat("translationY", view.getHeight(), 0)
                    );
            hideAnimator.setInterpolator(Interpolators.interpolatorOut);
            hideAnimator.setStartDelay(0);
            hideAnimator.setDuration(250);
            animations.add(hideAnimator);

            // playSequentially starts the second animator only after the first ends, by which time
            // PromptRevealListener has already swapped the views.
            animatorSet.playSequentially(animations.toList());


            animatorSet.addListener(new PromptAnimatorListener(this));
            animatorSet.start();
        }
    }
}
