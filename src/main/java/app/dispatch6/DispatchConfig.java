package app.dispatch6;

import app.future.Snapshot;

import java.util.concurrent.Future;

/**
 * A guidance context's dispatch config: the source of its current snapshot, and the holder of the future that
 * completes once guidance is ready (DecorationController.stop does nothing before).
 */
public final class DispatchConfig {
    public final Source source = new Source();
    public final Holder holder;

    public DispatchConfig(Future readyFuture) {
        this.holder = new Holder(readyFuture);
    }

    /** Where the config's snapshot is held. */
    public static final class Source {
        public volatile Snapshot snapshot;
    }

    /** Holds the ready future. */
    public static final class Holder {
        public final Future readyFuture;

        public Holder(Future readyFuture) {
            this.readyFuture = readyFuture;
        }
    }
}
