package labeling.adapter;

import labels.LabelSource; // Join: labels2.LabelSource -> labels.LabelSource, the one label source (Response spec, byte[] params, paint version id) that rh.he_2 and RouteStore read

import navsupport.ListenerStub;
import navsupport.TaskQueue;

public final class ListenerRegistration {
    public ListenerStub registration;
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
            ListenerStub stub = new ListenerStub(key);
            registry.listeners.add(stub);
            registry.adapter.onListenersChanged(stub, null);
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
        ListenerStub stub = this.registration;
        if(stub != null) {
            TaskQueue registry = this.registry;
            if (registry.listeners.remove(stub)) {
                registry.adapter.onListenersChanged(null, stub);
            }
            this.registration = null;
            return;
        }
        return;
    }
}
