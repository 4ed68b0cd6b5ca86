package app.routing;

import app.async.DeferredFuture;
import app.responses.ParamsResponses;
import hp.ResponseStatus;

/**
 * The request metadata client-parameters requests are sent with: {@code state.updates} is the
 * observable of the current metadata (app.fenvorio.ConfigListener kind 0 listens on it and asks for
 * a new request when it changes). (app.routing.RouteStore, the labeler's render-mode value, is
 * another class.)
 */
public final class MetadataStore {
    /** The current metadata and its observable. */
    public static final class State {
        public volatile ResponseStatus current = ParamsResponses.EMPTY;
        public final DeferredFuture updates = new DeferredFuture(() -> current);
    }

    public final State state = new State();

    /** Replaces the metadata and tells the observable's listeners. */
    public void update(ResponseStatus metadata) {
        state.current = metadata;
        state.updates.drainQueue();
    }
}
