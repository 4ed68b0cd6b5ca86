package eventbus;

/** An event bus an event is handed to (the navigation map's event bus; TripEventHandler posts incidents and rate changes). */
public interface EventDispatcher {
    void register(Object event);
}
