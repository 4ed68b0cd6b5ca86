/*
 * Runnable that applies one deferred change to a RenderableBase when run; the kind fixed at
 * construction selects the change.
 */
package app.render;

/** Resets the target for kind 0, otherwise marks the target ready. */
public final class DeferredTask implements Runnable {

    public final int kind;
    public final RenderableBase target;

    public DeferredTask(RenderableBase rm, int kind) {
        this.kind = kind;
        this.target = rm;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.reset();
                break;
            // Any kind other than 0, including negative values, sets ready while holding the
            // target's monitor.
            default:
                synchronized (target) {
                    target.ready = true;
                }
                break;
        }
    }
}
