package app.mapping.support;

/**
 * The providers RouteSessionFactory reads for each new RouteSession: the application, the clock,
 * the availability check, the primary request's resolver, the route fetcher, the scheduling clock,
 * the route store, the request factory (each a wiring.InstanceProvider) and the event logger (a
 * lazy.LazyInstance).
 */
public final class SessionProviders {
    public final Object applicationProvider;
    public final Object clockProvider;
    public final Object availabilityProvider;
    public final Object resolverProvider;
    public final Object fetcherProvider;
    public final Object clockSourceProvider;
    public final Object storeProvider;
    public final Object requestFactoryProvider;
    public final Object loggerProvider;

    public SessionProviders(Object applicationProvider, Object clockProvider, Object availabilityProvider,
            Object resolverProvider, Object fetcherProvider, Object clockSourceProvider, Object storeProvider,
            Object requestFactoryProvider, Object loggerProvider) {
        this.applicationProvider = applicationProvider;
        this.clockProvider = clockProvider;
        this.availabilityProvider = availabilityProvider;
        this.resolverProvider = resolverProvider;
        this.fetcherProvider = fetcherProvider;
        this.clockSourceProvider = clockSourceProvider;
        this.storeProvider = storeProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.loggerProvider = loggerProvider;
    }
}
