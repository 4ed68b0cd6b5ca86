package net.eldatra.error;

import java.util.concurrent.CompletableFuture;

/** A call in flight: its result completes with the response, or fails with a FetchException. */
public final class CallHandle {
    public final CompletableFuture<Object> result = new CompletableFuture<>();

    public boolean isDone() {
        return result.isDone();
    }

    /** Cancels the call; a response that arrives later is dropped. */
    public boolean cancel() {
        return result.cancel(true);
    }
}
