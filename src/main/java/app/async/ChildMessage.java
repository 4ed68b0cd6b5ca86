package app.async;

/** How a listener source hands its change to one listener (for example at once, on the caller). */
public interface ChildMessage {
    void dispatch(Target target, Payload payload);
}
