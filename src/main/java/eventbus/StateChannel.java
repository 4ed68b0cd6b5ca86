package eventbus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * A channel of state updates that is only fed while someone listens: the publisher asks
 * {@link #hasSubscribers()} before it computes a state, then publishes it to each subscriber.
 */
public final class StateChannel {
    private final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

    public boolean hasSubscribers() {
        return !subscribers.isEmpty();
    }

    public void publish(Object state) {
        for (Consumer<Object> subscriber : subscribers) {
            subscriber.accept(state);
        }
    }
}
