package app.async;

import app.core3.Endpoint;
import app.future.ClockSource;
import app.tasks.TaskCallable;

import java.util.Objects;

import inject.ClientConfig;

/**
 * Kind 10 of the first-commit TaskRunner, moved here (same lines) under the kind-switched rule:
 * its one caller is app.terms.TermsFetcher. Each get() submits a TaskCallable of kind 8
 * over source to the executor and returns the executor's future.
 */
public final class SourceSubmitter implements Endpoint
{
    public final Object owner;
    public final Object value;

    public SourceSubmitter(ClientConfig source, ClockSource executor) {
        this.owner = executor;
        this.value = source;
    }

    @Override
    public final Object get() {
        ClientConfig source = (ClientConfig) this.value;
        // Fails fast on a null source before anything is submitted to the executor.
        Objects.requireNonNull(source);
        TaskCallable callable = new TaskCallable(8, source);
        return ((ClockSource) this.owner).submit(callable);
    }
}
