package app.events;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A channel of events to its subscribers: a posted event is a consumer run on each subscriber, in
 * the order they subscribed (app.camera4.MapFollowController posts its follow state, SwitchConsumer
 * kind 2, to the navigation views' event senders). kind names the channel.
 */
public final class EventChannel {
    public final int kind;
    public final List<Object> subscribers = new ArrayList<>();

    public EventChannel(int kind) {
        this.kind = kind;
    }

    public void subscribe(Object subscriber) {
        synchronized (subscribers) {
            subscribers.add(subscriber);
        }
    }

    public void post(Consumer event) {
        List<Object> copy;
        synchronized (subscribers) {
            copy = new ArrayList<>(subscribers);
        }
        for (Object subscriber : copy) {
            event.accept(subscriber);
        }
    }
}
