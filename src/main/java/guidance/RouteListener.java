package guidance;

/** Told when routing of the current session has been handed on. */
public interface RouteListener {
    void onRouteEnded();
}
