package app.maps2;

/** The navigation session a car screen draws; the screen holds it while it is bound to one. */
public final class CarNavigationSession {
}
