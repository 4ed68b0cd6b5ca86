package app.dispatch6;

import java.util.List;

/**
 * A task whose kind says what it does with its target. Kind 6 runs a batch: the target is a list
 * of runnables, run in order on the calling thread.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6: {
                List<?> batch = (List<?>) this.target;
                for (int i = 0; i < batch.size(); i++) {
                    ((Runnable) batch.get(i)).run();
                }
                return;
            }
            default:
                throw new IllegalStateException("no dispatch for kind " + this.kind);
        }
    }
}
