package guidance;

/** Told once when a route session finishes, with the reason. */
public interface RouteTimerListener {
    void onFinished(RouteEndReason reason);
}
