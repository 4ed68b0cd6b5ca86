package app.map3;

/**
 * Runs one piece of deferred marker work at a time: current is the object it is working for and
 * isBusy is set while the work runs; cancel drops the current work.
 */
public final class TileScheduler {
    public volatile boolean isBusy;
    public volatile Object current;

    public final synchronized void cancel() {
        this.current = null;
    }
}
