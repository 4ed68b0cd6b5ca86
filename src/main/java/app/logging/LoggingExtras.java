package app.logging;

/**
 * The extras of a prompt's logging parameters (RouteRepository.extras). The prompt presenters build
 * them with builder().build() and set nothing on the builder, so an instance carries no values.
 */
public final class LoggingExtras {

    public static LoggingExtrasBuilder builder() {
        return new LoggingExtrasBuilder();
    }
}
