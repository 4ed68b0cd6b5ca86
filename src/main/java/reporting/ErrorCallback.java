package reporting;

/** Listener handed to a location status source's start; its callers only pass it on. */
public interface ErrorCallback {
}
