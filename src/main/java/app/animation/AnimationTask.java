/*
 * Runs one of four actions on a HeaderMessage, picked by the kind fixed at construction: 0 stops
 * its frame animator, 1 calls c() on its surface view while the feature flag is on, 2 requests a
 * frame from the animator, and any other value makes the surface view opaque. Kinds 0 to 2 skip
 * silently when the animator or view is null.
 */
package app.animation;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.google.android.libraries.geo.mapcore.renderer.aw_2;

import app.animator.FrameAnimator;

public final class AnimationTask implements Runnable {
    public final int kind;
    public final HeaderMessage target;

    public AnimationTask(HeaderMessage headerMessage, int kind) {
        this.kind = kind;
        this.target = headerMessage;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FrameAnimator animator = this.target.animator;
                if (animator != null) {
                    animator.stop();
                    return;
                }
                return;
            case 1:
                HeaderMessage headerMessage = this.target;
                // The flag is read on every run, so kind 1 does nothing while it is false, even
                // when a surface view exists.
                if (((Boolean) headerMessage.featureFlag.get()).booleanValue()) {
                    View surfaceView = headerMessage.surfaceView;
                    if (surfaceView != null) {
                        ((aw_2) surfaceView).c();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                FrameAnimator pendingAnimator = this.target.animator;
                if (pendingAnimator != null) {
                    // requested, scheduled and the start time change together under the animator's
                    // monitor; while scheduled stays true, further runs only set requested again
                    // and keep the earlier start time.
                    synchronized (pendingAnimator) {
                        pendingAnimator.requested = true;
                        // Post a frame callback only if one is not already scheduled.
                        if (!pendingAnimator.scheduled) {
                            pendingAnimator.scheduled = true;
                            pendingAnimator.choreographer.postFrameCallback(pendingAnimator);
                            pendingAnimator.startTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        }
                    }
                    return;
                }
                return;
            default:
                View view = this.target.surfaceView;
                // getClass() throws NullPointerException for a null surface view, so the default
                // case fails rather than skipping as the other kinds do.
                view.getClass();
                aw_2 renderView = (aw_2) view;
                renderView.setTransparent(false);
                return;
        }
    }
}
