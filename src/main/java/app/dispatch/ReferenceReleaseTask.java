package app.dispatch;

/**
 * Holds two references until it runs, then drops both: kind 25 of the merged TaskRunner (its one
 * creator, app.core.ServiceProvider, which registers it on a future), moved here under the
 * kind-switched rule.
 */
public final class ReferenceReleaseTask implements Runnable {
    public Object target;
    public Object argument;

    @Override
    public void run() {
        this.target = null;
        this.argument = null;
    }
}
