package app.clearcut;

import java.util.concurrent.atomic.AtomicInteger;

import app.plugin2.PlatformBridge;

public final class CounterFlusher
implements Runnable {
    @Override
    public void run() {
        // Any kind other than 0 only increments the shared counter. Kind 0 falls out of the switch.
        switch (this.kind) {
            default: {
                ((AtomicInteger)this.counterHolder.primary).getAndIncrement();
                return;
            }
            case 0: 
        }
        // Kind 0's lines (persisting the counter through ClearcutControllerImpl's settings, out of the build) wait
        // in CounterFlusherKinds.
        throw new AssertionError(this.kind);
    }

    public CounterFlusher(PlatformBridge platformBridge, int n) {
        this.kind = n;
        this.counterHolder = platformBridge;
    }

    public final int kind;
    public final PlatformBridge counterHolder;
}
