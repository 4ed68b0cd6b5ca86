package status;

/**
 * Takes each new route request status (an app.status.RouteStatus) as it is published; the
 * SDK's status listeners (app.camera4.StateChangeListener, PendingListenerHolder) implement it.
 */
public interface StateListener {
    void onEvent(Object status);
}
