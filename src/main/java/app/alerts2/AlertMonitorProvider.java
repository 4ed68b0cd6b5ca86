package app.alerts2;

import config.ConfigProvider;
import config.MigrationProvider;

/**
 * Hands out the navigation session's one alert manager (the AlertMonitor the session's listener
 * set, the card provider and the event dispatcher are given): built by factory (ServiceFactory
 * kind 0) on the first get() and the same instance after that.
 */
public final class AlertMonitorProvider implements MigrationProvider {
    public final ConfigProvider factory;
    private volatile AlertMonitor instance;

    public AlertMonitorProvider(ConfigProvider factory) {
        this.factory = factory;
    }

    @Override
    public AlertMonitor get() {
        AlertMonitor monitor = instance;
        if (monitor == null) {
            synchronized (this) {
                monitor = instance;
                if (monitor == null) {
                    monitor = (AlertMonitor) factory.get();
                    if (monitor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    instance = monitor;
                }
            }
        }
        return monitor;
    }
}
