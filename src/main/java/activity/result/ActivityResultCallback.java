package activity.result;

/**
 * Receives the result of an activity launched through an {@link ActivityResultRegistry}: the
 * registry's callers deliver the parsed result (or a pending unparsed one) through c.
 */
public interface ActivityResultCallback {
    void c(Object result);
}
