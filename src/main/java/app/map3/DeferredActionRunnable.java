/*
 * Runnable that, for any action value, cancels the owner's scheduled task and reports a tier
 * change with 1 when refreshing the tier returns true.
 */
package app.map3;

public final class DeferredActionRunnable implements Runnable {
    public final int action;
    public final TierManagedMap owner;

    public DeferredActionRunnable(TierManagedMap owner, int value) {
        action = value;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Both branches run the same steps, so the action value does not change the outcome.
        switch(action) {
            case 0:
                TierManagedMap cManager = this.owner;
                cManager.cancelScheduledTask();
                if (cManager.refreshTier()) {
                    cManager.onTierChanged(1);
                }
                return;
            default:
                TierManagedMap cManager2 = this.owner;
                cManager2.cancelScheduledTask();
                if (cManager2.refreshTier()) {
                    cManager2.onTierChanged(1);
                }
        }
    }
}
