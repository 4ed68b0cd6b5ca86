package app.holder;

import java.util.HashSet;

import app.future.ClockSource;

/**
 * What app.trace.LazySupplier hands out lazily: the extra entries of a set binding (kind 0) and
 * the clock (any other kind).
 */
public final class Holder {
    public final HashSet extras;
    public final ClockSource clock;

    public Holder(HashSet extras, ClockSource clock) {
        this.extras = extras;
        this.clock = clock;
    }
}
