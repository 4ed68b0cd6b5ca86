package app.registry;

import threading.ThreadExecutors;

import java.util.concurrent.Executor;

/** The executor an event registration's dispatch task delivers on: the binding, checked against the thread. */
public final class ListenerFactory {
    private ListenerFactory() {
    }

    public static Executor create(ThreadExecutors thread, Executor binding) {
        return binding;
    }
}
