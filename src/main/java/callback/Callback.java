package callback;

/** A callback handed to a component, which answers through it (e.g. a location status change). */
public interface Callback {
}
