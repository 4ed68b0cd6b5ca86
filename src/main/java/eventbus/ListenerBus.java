package eventbus;

import app.feature.Feature;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's event bus. A subscriber registers its handlers (a map from event class to
 * {@link BaseTask}, or any collection of them); a posted event goes to every registered handler
 * whose event class it is an instance of, on that handler's executor. One bus object serves all
 * the bus handles the components are given.
 */
public final class ListenerBus
        implements app.events.RegistryOwner, registry.ListenerRegistry, app.registry.ListenerRegistry,
                eventbus.ListenerRegistry, registry.RegistryOwner, app.registry.RegistryOwner,
                eventbus.RegistryOwner, events.EventSink, app.eventbus.RegistryOwner, app.eventbus.ListenerRegistry,
                events.RegistryOwner {

    private final Map<Object, List<BaseTask>> handlersByListener = new LinkedHashMap<>();

    @Override
    public void register(Object listener, Object handlers) {
        List<BaseTask> tasks = new ArrayList<>();
        collect(handlers, tasks);
        synchronized (handlersByListener) {
            handlersByListener.put(listener, tasks);
        }
    }

    private static void collect(Object handlers, List<BaseTask> tasks) {
        if (handlers instanceof BaseTask) {
            tasks.add((BaseTask) handlers);
        } else if (handlers instanceof Map) {
            for (Object handler : ((Map<?, ?>) handlers).values()) {
                collect(handler, tasks);
            }
        } else if (handlers instanceof Collection) {
            for (Object handler : (Collection<?>) handlers) {
                collect(handler, tasks);
            }
        } else if (handlers != null) {
            throw new IllegalArgumentException("Not an event handler: " + handlers.getClass().getName());
        }
    }

    @Override
    public void unregister(Object listener) {
        synchronized (handlersByListener) {
            handlersByListener.remove(listener);
        }
    }

    @Override
    public void post(Object event) {
        // Handlers take app.feature.Feature events only, so no handler can take another object.
        if (!(event instanceof Feature)) {
            return;
        }
        List<BaseTask> matching = new ArrayList<>();
        synchronized (handlersByListener) {
            for (List<BaseTask> tasks : handlersByListener.values()) {
                for (BaseTask task : tasks) {
                    if (task.accepts(event)) {
                        matching.add(task);
                    }
                }
            }
        }
        for (BaseTask task : matching) {
            task.deliver((Feature) event);
        }
    }

    @Override
    public void publish(Object event) {
        post(event);
    }

    @Override
    public void subscribe(Object listener, Object handlers) {
        register(listener, handlers);
    }

    @Override
    public void remove(Object listener) {
        unregister(listener);
    }

    @Override
    public void report(Object outcome) {
        post(outcome);
    }
}
