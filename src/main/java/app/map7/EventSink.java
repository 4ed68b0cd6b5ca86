package app.map7;

/**
 * The pick registry's fallback callback (PickListenerRegistry.callback): a pick that no listener takes is logged
 * as an interaction (TaskRunnable kind 1) unless it is NO_CALLBACK.
 */
public interface EventSink {
}
