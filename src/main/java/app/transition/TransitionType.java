package app.transition;

/** How the map view changes between configurations. */
public enum TransitionType {
    STANDARD
}
