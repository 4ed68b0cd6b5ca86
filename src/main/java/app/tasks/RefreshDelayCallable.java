package app.tasks;

import app.incident2.RefreshScheduler;

import java.util.concurrent.Callable;

/**
 * The incident refresh timer's delay end: kind 4 of the merged TaskCallable, moved here under the
 * kind-switched rule (its one creator is app.incident2.RefreshScheduler, which schedules it when it
 * arms a delay).
 */
public final class RefreshDelayCallable implements Callable {
    public final Object payload;

    public RefreshDelayCallable(RefreshScheduler scheduler) {
        this.payload = scheduler;
    }

    @Override
    public final Object call() {
        ((RefreshScheduler) payload).delayArmed = false;
        // The boxed Boolean false is the task's result.
        return false;
    }
}
