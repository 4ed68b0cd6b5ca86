/*
 * Exposes a value derived from a deferred ClientParameters future. The provider function turns the
 * parameters into a result, either at once when the future already holds a value, or later through
 * a chained transform run on context. Listeners passed to register are attached to the same future
 * as ActionTask objects and kept in a concurrent map keyed by listener.
 */
package config.suppliers;

import app.async.ActionTask;
import app.async.DeferredFuture;
import app.core3.EmptyPayload;
import app.core3.Holder;
import app.core3.TraceFunction;
import futures.ChainableFuture;
import app.traffic.convert.RouteConverters;
import app.future.ClockSource;
import params.ParametersListener;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** Tracks dynamic provider listeners and current-result futures. */
public final class ListenerRegistry {
    public final DeferredFuture service;
    public final TraceFunction provider;
    public final ConcurrentHashMap listeners = new ConcurrentHashMap<>();
    public final ClockSource context;

    public ListenerRegistry(
            ServiceHolder holder,
            ClockSource context,
            TraceFunction provider) {
        // The future is taken from the holder's TaskRunner at construction, so every method here
        // works on that one future.
        this.service =
                (DeferredFuture)
                        holder.service.owner;
        this.context = context;
        this.provider = provider;
    }

    public final Holder resolveCurrent() {
        ClientParameters service = (ClientParameters) this.service.getValue();
        // A null value is reported as EmptyPayload.INSTANCE instead of calling the provider.
        if (service == null) return EmptyPayload.INSTANCE;
        else return Holder.of(provider.apply(service));
    }

    public final bx_2 fetchCurrent() {
        Holder resolved = resolveCurrent();
        return resolved.isPresent()
                ? RouteConverters.wrapNullable(resolved.get())
                : ChainableFuture.of(service.asFuture())
                        .transform(provider, context);
    }

    public final void register(ParametersListener listener, Executor executor) {
        ActionTask task = new ActionTask(this, listener);
        service.addListener(task, executor);
        // Registering the same listener again attaches another task to the future, while the map
        // keeps only the newest task.
        listeners.put(listener, task);
    }
}
