/*
 * Holds at most one RouteStore for a LabelSource in a TaskQueue. register creates it, adds it to
 * the queue's pending collection and swaps it in on the executor, and unregister reverses this.
 * Both methods are synchronized and idempotent.
 */
package labeling.adapter;

import labels.LabelSource;

import navsupport.RouteStore;
import navsupport.TaskQueue;

public final class ListenerRegistration {
    public RouteStore registration;
    public final LabelSource key;
    public final TaskQueue registry;

    public ListenerRegistration(LabelSource key, TaskQueue registry) {
        this.key = key;
        this.registry = registry;
    }

    public final synchronized void register() {
        // A second register while already registered does nothing.
        if(this.registration == null) {
            TaskQueue registry = this.registry;
            LabelSource key = this.key;
            RouteStore stub = new RouteStore(key);
            registry.pending.add(stub);
            registry.executor.swapTiles(stub, null);
            this.registration = stub;
            return;
        }
        return;
    }

    public final synchronized void unregister() {
        RouteStore stub = this.registration;
        if(stub != null) {
            TaskQueue registry = this.registry;
            // The executor swap-out runs only when the stub was still pending; registration is
            // cleared either way.
            if (registry.pending.remove(stub)) {
                registry.executor.swapTiles(null, stub);
            }
            this.registration = null;
            return;
        }
        return;
    }
}
