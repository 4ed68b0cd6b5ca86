/*
 * Pairs a ClientConfig with an AtomicLong counter that starts at zero and that callers update
 * atomically.
 */
package app.overlay3;

import app.dispatch4.ClientConfig;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceCounter {
    public final AtomicLong counter;
    public final ClientConfig host;

    public SequenceCounter(final ClientConfig host) {
        this.counter = new AtomicLong(0L);
        this.host = host;
    }
}
