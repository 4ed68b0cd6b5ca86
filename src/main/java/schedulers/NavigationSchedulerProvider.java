package schedulers;

import app.future.ClockSource;

import config.ConfigProvider;

/**
 * Provides the navigation scheduler, the executor NavigationModuleFactory hands on as a ClockSource
 * (to the incident-report rate limit, for one).
 */
public interface NavigationSchedulerProvider extends ConfigProvider {
    @Override
    ClockSource get();
}
