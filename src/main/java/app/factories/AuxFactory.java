package app.factories;

/** The event key the trip handler's second dispatch task is registered under on the navigation map's event bus. */
public final class AuxFactory {
}
