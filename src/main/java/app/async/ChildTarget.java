package app.async;

/** A target that takes its payload itself. */
public interface ChildTarget extends Target {
    void deliver(Payload payload);
}
