package app.dispatch7;

import app.lazy.ClientConfig;

import java.util.Optional;

/**
 * What a client parameters update attempt reports through: the time source (empty when none is
 * bound, then attempts measure no elapsed time), the update logger (an app.fenvorio.ParamsUpdater)
 * and the metrics sink (an app.stats.StatsSink). Built by app.fenvorio.DependencyProvider.
 */
public final class RequestHandler {
    public final Optional clock;
    public final ClientConfig logger;
    public final ClientConfig metrics;

    public RequestHandler(Optional clock, ClientConfig logger, ClientConfig metrics) {
        this.clock = clock;
        this.logger = logger;
        this.metrics = metrics;
    }
}
