package app.render;

import java.util.HashSet;
import java.util.concurrent.Executor;

/**
 * The object app.gesture.MapTransitionController tells about its camera animations (its
 * `executor` slot):
 * onAnimationStarted when an animation other than a fly starts, and a completion task
 * (tasks.DispatchTask kind 14) run on executor when the transition ends. The tree holds no implementation; whoever registers one with
 * the controller supplies what a start does.
 */
public abstract class Holder {
    /** Runs the completion task posted when a transition ends. */
    public Executor executor;

    /** The listeners waiting for the transition to end (DispatchTask kind 14 visits them); may be null. */
    public HashSet listeners;

    /** Told, under this holder's lock, that a camera animation other than a fly has started. */
    public abstract void onAnimationStarted();

    /** Drops the waiting listeners once the ended transition has been flushed. */
    public void reset() {
        if (listeners != null) {
            listeners.clear();
        }
    }
}
