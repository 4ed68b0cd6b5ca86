package app.map.api;

/**
 * Lifecycle hooks an implementer receives: start, release, tick and destroy.
 */
public interface Lifecycle2 {
    void onStart3();
    void onRelease();
    void onTick();
    void onDestroy();
}
