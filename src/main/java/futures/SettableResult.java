package futures;

import app.future.SettableFuture;

/** A future its holder completes: the listenable settable future under the name its users give. */
public class SettableResult extends SettableFuture {

    public SettableResult() {
    }

    /** Completes the future with {@code outcome}; false when it was already complete. */
    public boolean complete(Object outcome) {
        return set(outcome);
    }
}
