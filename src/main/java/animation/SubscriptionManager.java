/*
 * An UpdateController whose start, stop and setFrequency do nothing; it keeps ComponentHolder
 * listeners and, while being constructed, registers a BaseModel dispatcher on the given registry.
 * Listeners are held as weak keys under a private lock, so a holder no longer referenced elsewhere
 * can drop out without a removeListener call.
 */
package animation;

import app.dispatch2.TaskDispatcher;
import app.future.ClockSource;
import app.model3.BaseModel;
import java.util.Map;
import app.eventbus.ListenerBinding;
import collect.RegularProviderFactory;
import collect.ActivityMap;
import app.registry.ListenerRegistry;
import app.registry.RegistryOwner;
import threading.ThreadExecutors;
import app.time.TimeSpan;

import location.updates.UpdateController;
import location.updates.UpdateFrequency;

import java.util.WeakHashMap;

public final class SubscriptionManager
        implements UpdateController {

    /**
     * Serializes addListener and removeListener on the listener map.
     */
    public final Object lock;
    public final WeakHashMap listeners;

    public SubscriptionManager(
            final RegistryOwner registryOwner,
            final ClockSource clock1,
            final ClockSource clock2,
            final TimeSpan timeSpan) {
        this.lock = new Object();
        this.listeners = new WeakHashMap();

        // The same ModelKey is both the dispatcher's target and the key it is registered under.
        final ModelKey modelKey = new ModelKey();
        final ThreadExecutors uiExecutor =
                ThreadExecutors.UI_THREAD;

        // BaseModel events go through a dispatcher built on the UI-thread executor and a binding
        // executor that uses this map of the UI executor to clock1.
        final Map scopeMap =
                collect.ProviderFactory.of(uiExecutor, clock1);

        final ActivityMap builder =
                new ActivityMap(1);
        final TaskDispatcher dispatcher =
                new TaskDispatcher(
                        BaseModel.class,
                        modelKey,
                        uiExecutor,
                        ListenerBinding.bindingExecutor(uiExecutor, scopeMap),
                        13);
        builder.put(
                BaseModel.class,
                dispatcher);
        final RegularProviderFactory providerMap =
                builder.build();
        ((ListenerRegistry) registryOwner).register(
                modelKey,
                providerMap);
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void setFrequency(
            final UpdateFrequency frequency) {
    }

    @Override
    public final void removeListener(final ComponentHolder holder) {
        synchronized (this.lock) {
            this.listeners.remove(holder);
        }
    }

    @Override
    public final void addListener(
            final ComponentHolder holder) {
        synchronized (this.lock) {
            // Only the keys matter; storing null values turns the WeakHashMap into a weak set of
            // holders.
            this.listeners.put(holder, null);
        }
    }
}
