package app.async;

/** A listener of a ListenerFuture: told with the source each time its value changes. */
public interface DetailsMessage extends ChildTarget {
    void onUpdate(ListenerFuture source);

    @Override
    default void deliver(Payload payload) {
        onUpdate((ListenerFuture) payload);
    }
}
