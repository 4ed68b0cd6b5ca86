package promptdeps;

import providers.ValueProvider;

/**
 * The dependencies app.pelvator.incident.IncidentReporterFactory gives each IncidentReporter, one
 * provider each (read on every create, the rate limiter lazily): the scheduler and the executor
 * (app.future.ClockSource), the report sender (app.layer.NavigationReporter), the report rate limiter
 * (app.incident2.SlidingWindowLimiter), the incident types (app.incidents.DefaultIncidentHelper) and the
 * mid-trip prompt flags (app.incidents.NavigationFlags).
 */
public final class IncidentReporterDependencies {
    public final ValueProvider schedulerProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider listenerProvider;
    public final ValueProvider rateLimiterProvider;
    public final ValueProvider incidentHelperProvider;
    public final ValueProvider navigationFlagsProvider;

    public IncidentReporterDependencies(ValueProvider schedulerProvider, ValueProvider executorProvider,
            ValueProvider listenerProvider, ValueProvider rateLimiterProvider, ValueProvider incidentHelperProvider,
            ValueProvider navigationFlagsProvider) {
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.listenerProvider = listenerProvider;
        this.rateLimiterProvider = rateLimiterProvider;
        this.incidentHelperProvider = incidentHelperProvider;
        this.navigationFlagsProvider = navigationFlagsProvider;
    }
}
