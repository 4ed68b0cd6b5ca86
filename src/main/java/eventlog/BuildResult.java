package eventlog;

import app.proto4.ItemListMessage;

import java.util.Map;

/**
 * What speech.metrics.ClearcutEventBuilder.buildEvents makes of a route set: the step pairs (the
 * current one as the list's header, the others as its items) and each step's event callback keyed
 * by the step's name.
 */
public final class BuildResult {
    public final ItemListMessage states;
    public final Map events;

    public BuildResult(ItemListMessage states, Map events) {
        this.states = states;
        this.events = events;
    }
}
