/*
 * Handles a session event for an IntentOwner target. Under the lock of the owner's
 * CapabilityRegistry, it swaps in a ParameterHolder built from the event's ClientParameters and
 * sets both cached intent fields to null.
 */
package app.dispatch2;

import app.eventbus.DispatchBase;
import app.feature.Feature;
import app.params.ParameterHolder;
import capability.intents.CapabilityRegistry;
import capability.intents.IntentOwner;
import config.suppliers.ClientParameters;
import config.suppliers.SessionWrapper;
import java.util.Objects;
import java.util.concurrent.Executor;
import threading.ThreadExecutors;

/**
 * The client-parameters session handler capability.intents.CapabilityRegistry registers for
 * its IntentOwner (TaskDispatcher's kind 6, split off): replaces the registry's intent supplier
 * and clears its cached capability intents.
 */
public final class CapabilitySessionDispatch extends DispatchBase {

    public CapabilitySessionDispatch(Class<?> eventClass, IntentOwner target, ThreadExecutors thread, Executor executor) {
        super(eventClass, target, thread, executor);
    }

    @Override
    public final void handleEvent(Feature event) {
        // Both casts fail with ClassCastException if this handler was built for another target
        // type or fed another event type.
        IntentOwner intentOwner = (IntentOwner) target;
        SessionWrapper sessionWrapper = (SessionWrapper) event;
        CapabilityRegistry registry = intentOwner.owner;
        // Other code that synchronizes on the same registry sees either the old supplier with its
        // caches or the new supplier with both caches null, never a mix.
        synchronized (registry) {
            ClientParameters params = sessionWrapper.session;
            // A session without parameters throws NullPointerException before any field is
            // written, so the registry keeps its previous supplier and caches.
            Objects.requireNonNull(params);
            registry.intentSupplier = new ParameterHolder(5, params);
            registry.capabilityIntents = null;
            registry.supportedCapabilityIds = null;
        }
        return;
    }
}
