package tasks;

import app.proto7.IntEnumB;

import navigation.api.NavApiArgument;
import navigation.api.NavEventDispatcher;

/**
 * Runs a navigation API call that carries options on the dispatcher's executor: the dispatcher,
 * the call and its argument, with the kind its one user gives (20).
 */
public final class ArgsRunnable implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public ArgsRunnable(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((NavEventDispatcher) this.target).dispatchWithOptions((IntEnumB) this.first, (NavApiArgument) this.second);
    }
}
