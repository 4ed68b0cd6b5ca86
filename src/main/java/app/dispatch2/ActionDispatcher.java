package app.dispatch2;

import app.async.DetailsMessage;

/**
 * A listener of a ListenerFuture whose work is fixed by kind. Kind 18 (the no-argument constructor)
 * runs its target once, the first time the future reports true. The other kinds, whose classes are
 * not in the build, moved (same lines) to ActionDispatcherKinds (out of the build; kind-split rule);
 * each moves back when its classes exist. Join: the listener type (async.FutureListener, missing) is
 * app.async.DetailsMessage, the same onUpdate(ListenerFuture) that DeferredFuture.addListener takes.
 */
public final class ActionDispatcher
        implements DetailsMessage {
    public final int kind;

    public Object target;

    public ActionDispatcher() {
        this.kind = 18;
    }

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ActionDispatcher(int kind, Object context, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onUpdate(app.async.ListenerFuture future) {
        int currentKind = kind;
        int shouldRun = 0;
        switch (currentKind) {
            case 18:
                {
                    Runnable runnable;
                    synchronized (this) {
                        runnable = (Runnable) target;
                        Boolean ready = (Boolean) future.getValue();
                        if (ready != null && ready) {
                            target = null;
                            shouldRun = 1;
                        }
                    }
                    if (shouldRun != 0 && runnable != null) {
                        runnable.run();
                    }
                    return;
                }
            // The other kinds (and the original default) are ActionDispatcherKinds' (kind-split rule).
            default:
                throw new AssertionError(currentKind);
        }
    }
}
