package app.logging;

import metadata.Metadata;

/**
 * The extras of a prompt's logging parameters (RouteRepository.extras). The prompt presenters build
 * them with builder().build() and set nothing on the builder; the speedometer sets the travel mode.
 */
public final class LoggingExtras {
    /** The travel mode the logged view was shown in; 0 when not set. */
    public int travelMode;
    /**
     * The impression mode of the logged view (read by app.impression.ImpressionTracker: 1 = log only
     * a view of non-zero size). Which value sets it is not given by the tree: nothing sets it, so it
     * stays 0 = every view logs.
     */
    public int mode;
    /** The request extensions of the logged view (app.binding2.ViewBinder packs a TrafficRequest here); null when unset. */
    public Metadata metadata;

    public static LoggingExtrasBuilder builder() {
        return new LoggingExtrasBuilder();
    }
}
