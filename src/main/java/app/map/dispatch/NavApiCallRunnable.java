package app.map.dispatch;

import app.proto7.IntEnumB;

import navigation.api.NavEventDispatcher;

/**
 * TaskRunnable's kind 29 (its default branch), moved here under the kind-switched rule: its one
 * user is navigation.api.NavEventDispatcher. Dispatches the API call when run.
 */
public final class NavApiCallRunnable implements Runnable {
    public final Object target;
    public final Object argument;

    public NavApiCallRunnable(NavEventDispatcher target, IntEnumB argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        ((NavEventDispatcher) this.target).dispatch((IntEnumB) this.argument);
    }
}
