/*
 * Holds the parameters, registry, stats sink, timer and clock that the location pipeline uses for
 * navigation. They are set once at construction and never replaced. The class has no behavior of
 * its own.
 */
package v4;

import app.future.ClockSource;
import app.stats.StatsSink;
import app.time.TimeSpan;

import config.suppliers.ClientParametersBlockingReference;

import registry.RegistryOwner;

/** The pipeline's subscription to navigation (parameters, bus, stats, timer, clock; kept for its lifetime). */
public final class NavigationSubscription {
    public final ClientParametersBlockingReference parameters;
    public final RegistryOwner registry;
    public final StatsSink stats;
    public final TimeSpan timer;
    public final ClockSource clock;

    /**
     * Each argument is stored as given, with no null check.
     */
    public NavigationSubscription(ClientParametersBlockingReference parameters, RegistryOwner registry, StatsSink stats, TimeSpan timer,
            ClockSource clock) {
        this.parameters = parameters;
        this.registry = registry;
        this.stats = stats;
        this.timer = timer;
        this.clock = clock;
    }
}
