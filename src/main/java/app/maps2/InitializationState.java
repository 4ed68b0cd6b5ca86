package app.maps2;

/** Whether the navigation library has been started and its navigator is ready. */
public enum InitializationState {
    NOT_INITIALIZED,
    INITIALIZED
}
