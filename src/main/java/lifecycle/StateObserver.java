package lifecycle;

/**
 * Told the lifecycle state of what it observes: started, stopped or destroyed (an observer added
 * to app.gps.SvgResourceLoader hears the current state at once).
 */
public interface StateObserver {
    void onStart();

    void onStop();

    void onDestroy();
}
