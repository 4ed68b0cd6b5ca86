package dispatch;

/**
 * Told of a prompt's timeout requests and state changes. The tree gives no body for it; its methods
 * are the two its implementer (app.routing.request.NavigationEventListener) overrides.
 */
public interface ScheduleListener {
    /** An explicit timeout in milliseconds, or -1 for none; type is the request's event type. */
    void onTimeoutRequested(long timeout, int type);

    void onStateChanged(int eventType, int requestParameter);
}
