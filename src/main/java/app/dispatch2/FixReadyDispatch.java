/*
 * On a location-fix event whose wrapped item is a non-null RouteRequest, drains the holder's
 * pending deque and runs each callback in turn. remove() takes from the head, so callbacks run in
 * insertion order. An event with a null item leaves the queue untouched.
 */
package app.dispatch2;

import app.eventbus.DispatchBase;

import app.feature.Feature;

import app.future.CallbackRegistry;

import app.guidance2.ListenerHolder;

import app.locationfix.ResultWrapper;
import app.locationfix.RouteRequest;

import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.Executor;

import threading.ThreadExecutors;

/**
 * The location-fix handler that app.guidance2.LocationListenerRegistrar registers for its
 * {@link ListenerHolder} (TaskDispatcher's kind 2, split off): once a fix is there, the holder's
 * pending listener tasks run.
 */
public final class FixReadyDispatch extends DispatchBase {

    public FixReadyDispatch(Class<?> eventClass, ListenerHolder holder, ThreadExecutors thread, Executor executor) {
        super(eventClass, holder, thread, executor);
    }

    @Override
    public final void handleEvent(Feature event) {
        ListenerHolder holder = (ListenerHolder) target;
        RouteRequest request = (RouteRequest) ((ResultWrapper) event).item;
        // Throws NullPointerException here if the target is null, before the event is inspected.
        holder.getClass();
        // With a null request the pending tasks stay queued for a later event.
        if (request != null) {
            // Emptiness is checked before every removal, so tasks added while draining, including
            // by a running task, also run in this same call.
            while (true) {
                ConcurrentLinkedDeque pendingTasks = holder.pendingListeners;
                if (pendingTasks.isEmpty()) {
                    return;
                }
                ((CallbackRegistry) pendingTasks.remove()).run();
            }
        }
        return;
    }
}
