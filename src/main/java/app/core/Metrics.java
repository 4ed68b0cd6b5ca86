package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/** The visual-element logger's metrics: its tracker name and the counter that numbers its trace events. */
public final class Metrics {
    public final String tracker;
    public final AtomicInteger counter = new AtomicInteger();

    public Metrics(String tracker) {
        this.tracker = tracker;
    }
}
