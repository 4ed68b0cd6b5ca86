package reporting;

import app.metrics2.ProviderFeature;

import config.ConfigProvider;

/**
 * Hands out the timed executors of the settings reads and writes: each get(metric) gives a
 * {@link TimedExecutor} over the current clock, executor and stats fetcher, recording into that
 * metric.
 */
public final class ServiceLocator {
    public final ConfigProvider clock;
    public final ConfigProvider executor;
    public final ConfigProvider statsFetcher;

    public ServiceLocator(ConfigProvider clock, ConfigProvider executor, ConfigProvider statsFetcher) {
        this.clock = clock;
        this.executor = executor;
        this.statsFetcher = statsFetcher;
    }

    public final TimedExecutor get(ProviderFeature metric) {
        return new TimedExecutor(this.clock.get(), this.executor.get(), this.statsFetcher.get(), metric);
    }
}
