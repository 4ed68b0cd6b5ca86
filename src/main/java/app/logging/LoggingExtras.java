package app.logging;

/**
 * The extras of a prompt's logging parameters (RouteRepository.extras). The prompt presenters build
 * them with builder().build() and set nothing on the builder; the speedometer sets the travel mode.
 */
public final class LoggingExtras {
    /** The travel mode the logged view was shown in; 0 when not set. */
    public int travelMode;

    public static LoggingExtrasBuilder builder() {
        return new LoggingExtrasBuilder();
    }
}
