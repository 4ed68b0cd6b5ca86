/*
 * Runs a one-time width, fade and scale animation for a TransitStyle item just before its view is
 * next drawn. The constructor subscribes to attach-state changes and immediately calls the
 * matching handler, so the pre-draw registration reflects whether the view is already in a window.
 * Attaching registers the pre-draw listener; detaching removes it from the stored observer and
 * clears that reference. On each pre-draw the style's enabled and selected flags are checked, and
 * selected is set before animating, so later pre-draws return without animating until something
 * clears selected.
 */
package app.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import animation.Interpolators;
import app.transit.model.AnimatorWidthUpdater;
import app.transit.model.TransitStyle;
import beyondHal2000.hanyan.R;

/**
 * Starts the style's width, scale and visibility animation immediately before the tracked view
 * is drawn.
 */
public final class AnimatedVisibilityListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public final View view;
    public final ViewTag holder;
    // The style cast from it below (app.transit.model.TransitStyle) is an AdapterItem.
    public final AdapterItem animator;

    /**
     * The observer the pre-draw listener was added to, kept so detaching removes it from that same
     * instance; null while the listener is not registered.
     */
    public ViewTreeObserver observer;
    /**
     * Checked before registering: while true, attaching adds no pre-draw listener.
     */
    public boolean started;

    public AnimatedVisibilityListener(AdapterItem animator, ViewTag holder) {
        this.animator = animator;

        this.holder = holder;
        this.view = holder.view;

        view.addOnAttachStateChangeListener(this);
        // A non-null window token means the view is already attached. Both handlers ignore their
        // argument, so null is passed.
        if (view.getWindowToken() != null) {
            onViewAttachedToWindow(null);
        } else {
            onViewDetachedFromWindow(null);
        }
    }

    /**
     * Returns true on every path, so the pending draw is never cancelled.
     */
    @Override
    public final boolean onPreDraw() {
        // Throws ClassCastException if the item is not a TransitStyle.
        TransitStyle style = (TransitStyle) animator;
        View view = this.view;

        // The fade lasts half of this 200 ms (100 ms). When expanding it is also delayed 100 ms,
        // so it fills the second half of the width change.
        long animationDuration = 200;
        float lowAlpha = 0f;
        final float highAlpha = 1f;
        final float scalingFactor = 0.95f;

        final TimeInterpolator interpolator = Interpolators.STANDARD;

        // Disabled styles, and styles already marked selected, are drawn without any animation.
        if (!style.enabled || style.selected) {
            return true;
        }

        // Setting selected first makes every later pre-draw take the early return above, even
        // though this listener stays registered.
        style.selected = true;

        // Type 3 animates only the width: from the measured width to the style icon's width,
        // through the width updater in mode 0.
        if (style.type == 3) {
            synchronized (style) {
                ValueAnimator valueAnimator = ValueAnimator.ofInt(
                        view.getMeasuredWidth(), style.icon.resolveWidth(view.getContext()));
                valueAnimator.setDuration(animationDuration);
                valueAnimator.addUpdateListener(new AnimatorWidthUpdater(style, view, 0));
                valueAnimator.start();
            }
        } else {
            // Type 4 is drawn unchanged and is still marked selected.
            if (style.type == 4) {
                return true;
            }

            synchronized (style) {
                View speedLimit = view.findViewById(R.id.speed_limit);
                View transitLine = view.findViewById(R.id.speedometer);

                // Only type 1 fades the speedometer view. Every other type fades the speed-limit
                // view, which is also one of the scaled views.
                if (style.type != 1) {
                    transitLine = speedLimit;
                }

                // Expanding means type 2 with accessible set, or type 1 with reserved set. For
                // example, type 2 with accessible true expands; type 0 never does.
                boolean expand =
                        style.type == 2 && style.accessible
                                || style.type == 1 && style.reserved;

                // Animation is skipped only for type 2 without reserved or type 1 without
                // accessible. Every other type reaching here animates, so type 0 always animates
                // collapsed toward the base icon width.
                if (!(style.type == 2 && !style.reserved
                        || style.type == 1 && !style.accessible)) {

                    // The target width is the style icon's width when expanding and the base
                    // icon's width otherwise, each resolved against the view's context.
                    ValueAnimator animation = ValueAnimator.ofInt(
                            view.getMeasuredWidth(),
                            expand
                                    ? style.icon.resolveWidth(view.getContext())
                                    : TransitStyle.BASE_ICON.resolveWidth(view.getContext()));

                    animation.setDuration(animationDuration);
                    animation.addUpdateListener(new AnimatorWidthUpdater(style, view, 1));

                    // Expanding starts the faded view at alpha 0 so it can fade in. Collapsing
                    // starts it at 1 so it can fade out. It is made visible either way so the fade
                    // is seen.
                    transitLine.setAlpha(expand ? lowAlpha : highAlpha);
                    transitLine.setVisibility(View.VISIBLE);

                    // A type 2 collapse without a line name hides the speed-limit view at once.
                    // INVISIBLE keeps its layout space while the width animates.
                    if (style.type == 2 && !expand && !style.hasLineName) {
                        speedLimit.setVisibility(View.INVISIBLE);
                    }

                    // Fades to 1 when expanding and to 0 when collapsing, over 100 ms.
                    Animator fadeAnimation = ObjectAnimator.ofFloat(
                            transitLine,
                            "alpha",
                            expand ? 1.0f : lowAlpha).setDuration(animationDuration / 2);

                    // The 100 ms delay makes the fade-in end together with the 200 ms width
                    // animation.
                    if (expand) {
                        fadeAnimation.setStartDelay(animationDuration / 2);
                    }

                    // Expanding shrinks the view and the speed-limit view to 0.95 and moves the
                    // view's X to -10 px. Collapsing restores scale 1 and X 0, reusing lowAlpha's
                    // value of 0 as the position.
                    AnimatorSet scalingAnimation = new AnimatorSet();
                    scalingAnimation.playTogether(
                            ObjectAnimator.ofFloat(speedLimit, "scaleX", expand ? scalingFactor : 1.0f),
                            ObjectAnimator.ofFloat(speedLimit, "scaleY", expand ? scalingFactor : 1.0f),
                            ObjectAnimator.ofFloat(view, "scaleX", expand ? scalingFactor : 1.0f),
                            ObjectAnimator.ofFloat(view, "scaleY", expand ? scalingFactor : 1.0f),
                            ObjectAnimator.ofFloat(view, "X",
                                    expand ? -((float) 10) : lowAlpha));

                    // The width, fade and scale animations start together. The set's interpolator
                    // is applied to every child animation.
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(animation, fadeAnimation, scalingAnimation);
                    set.setInterpolator(interpolator);
                    set.start();

                    return true;
                }

                // Non-animated case: final state is applied directly. For example, type 2 with
                // reserved false and accessible true ends visible at alpha 1; with both false it
                // ends GONE at alpha 0.
                transitLine.setAlpha(expand ? highAlpha : lowAlpha);
                transitLine.setVisibility(expand ? View.VISIBLE : View.GONE);
            }
        }
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
        if (!started) {
            observer = view.getViewTreeObserver();
            observer.addOnPreDrawListener(this);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
        // ViewTreeObserver methods throw IllegalStateException once the observer is no longer
        // alive, so removal is attempted only on a live one.
        if (observer != null && observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        }
        observer = null;
    }
}
