package app.map.api;

/**
 * Lifecycle hooks an implementer receives: start, stop, resume and destroy.
 */
public interface Lifecycle2 {
    void onStart3();
    void onStop3();
    void onResume2();
    void onDestroy();
}
