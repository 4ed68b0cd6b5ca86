package labeling.adapter;

import labels.LabelSource; // Join: labels2.LabelSource -> labels.LabelSource, the one label source (Response spec, byte[] params, paint version id) that rh.he_2 and RouteStore read

import navsupport.RouteStore; // Join: ListenerStub = navsupport.RouteStore, the label entry that feeds a label source to a render host
import navsupport.TaskQueue;

public final class ListenerRegistration {
    public RouteStore registration;
    public final LabelSource key;
    public final TaskQueue registry;

    public ListenerRegistration(LabelSource key, TaskQueue registry) {
        this.key = key;
        this.registry = registry;
    }

    /**
     * Idempotent: while a stub is held, further calls add nothing. The stub is put in the queue's
     * list before the adapter is told it was added.
     */
    public final synchronized void register() {
        if(this.registration == null) {
            TaskQueue registry = this.registry;
            LabelSource key = this.key;
            RouteStore stub = new RouteStore(key);
            registry.pending.add(stub); // Join: listeners = TaskQueue.pending, its one set
            registry.executor.swapTiles(stub, null); // Join: adapter.onListenersChanged(added, removed) = the render host's swapTiles(load, evict)
            this.registration = stub;
            return;
        }
        return;
    }

    /**
     * The adapter is notified only if the stub was really in the list. The field is cleared either
     * way, so a later register creates a fresh stub.
     */
    public final synchronized void unregister() {
        RouteStore stub = this.registration;
        if(stub != null) {
            TaskQueue registry = this.registry;
            if (registry.pending.remove(stub)) {
                registry.executor.swapTiles(null, stub);
            }
            this.registration = null;
            return;
        }
        return;
    }
}
