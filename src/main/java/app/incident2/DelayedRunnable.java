/*
 * Runnable that calls cancelRefresh on its RefreshScheduler when run; kind 0 and every other kind
 * take the same path. RefreshScheduler creates one with kind 1 as the timer for its scheduled
 * refresh.
 */
package app.incident2;

public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final RefreshScheduler owner;

    public DelayedRunnable(RefreshScheduler refreshScheduler, int value) {
        this.kind = value;
        this.owner = refreshScheduler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.cancelRefresh();
                return;
            default:
                this.owner.cancelRefresh();
                return;
        }
    }
}
