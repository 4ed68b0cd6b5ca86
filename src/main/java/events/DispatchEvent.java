package events;

/** An event posted on the decorations' event bus carrying its target (CallbackRunnable kind 1: a tapped route entity). */
public final class DispatchEvent {
    public final Object target;

    public DispatchEvent(Object target) {
        this.target = target;
    }
}
