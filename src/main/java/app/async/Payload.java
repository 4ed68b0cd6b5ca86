package app.async;

/** What a dispatcher hands to a listener: the source whose value changed. */
public interface Payload {
}
