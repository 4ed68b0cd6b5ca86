package app.channel;

/** The result type that method handlers written against {@link MethodHandler} receive. */
public interface MethodResult extends CallResult {
}
