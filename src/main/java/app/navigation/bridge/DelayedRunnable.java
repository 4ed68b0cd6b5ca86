package app.navigation.bridge;

/**
 * A runnable chosen by kind, posted with a delay. The tree names it only in
 * app.routing.request.PromptAnimatorListener: new DelayedRunnable(14, listener), posted on the main
 * looper 600 ms after the prompt-to-confirmation animation has ended. What kind 14 does then is not
 * given by the tree (no case body anywhere), so run throws for it: its only
 * creator, PromptAnimatorListener, is made only by app.routing.request.PromptAnimator, which nothing in
 * the tree constructs, so no path in the build reaches run. The tree names no other kind.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        throw new AssertionError("DelayedRunnable kind " + kind + ": not given by the tree");
    }
}
