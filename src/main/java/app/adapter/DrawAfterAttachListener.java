/*
 * Waits until the holder's view is attached, then acts once on its next pre-draw. There it
 * unregisters both listeners, sets the holder's phase to PRE_DRAW, marks drawn, and applies the
 * owner's action to the view. The constructor mirrors the current attach state immediately.
 * Detaching before that draw removes the pre-draw listener, and a later attach registers it again.
 * Once drawn is set, no further registration happens.
 */
package app.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Fires once, immediately before the tracked view's first draw after being attached.
 */
public final class DrawAfterAttachListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public final ViewAction owner;
    public final ViewTag holder;
    public final View view;

    public ViewTreeObserver observer;
    public boolean drawn;

    public DrawAfterAttachListener(ViewAction owner, ViewTag holder) {
        this.owner = owner;
        this.holder = holder;
        this.view = holder.view;

        view.addOnAttachStateChangeListener(this);
        if (view.getWindowToken() != null) {
            onViewAttachedToWindow(null);
        } else {
            onViewDetachedFromWindow(null);
        }
    }

    @Override
    public final boolean onPreDraw() {
        // Unregistering from attach events and from the pre-draw observer first makes this
        // callback run at most once.
        view.removeOnAttachStateChangeListener(this);
        onViewDetachedFromWindow(null);

        // The phase change comes before drawn is set and before the owner's action runs.
        holder.setPhase(DrawPhase.PRE_DRAW, null);
        drawn = true;
        owner.apply(view);

        // true means the current draw is NOT cancelled.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
        // After the first pre-draw, attaching registers nothing.
        if (!drawn) {
            observer = view.getViewTreeObserver();
            observer.addOnPreDrawListener(this);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
        // A ViewTreeObserver that is no longer alive throws IllegalStateException on use, so
        // removal is skipped for it.
        if (observer != null && observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        }
        observer = null;
    }
}
