package results;

/** Receives the result (or the error) of a one-time request, such as a current-position fetch. */
public interface ResultListener {
}
