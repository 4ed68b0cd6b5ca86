package app.map.api;

/**
 * Lifecycle hooks an implementer receives: start, stop, tick and destroy.
 */
public interface Lifecycle2 {
    void onStart3();
    void onStop3();
    void onTick();
    void onDestroy();
}
