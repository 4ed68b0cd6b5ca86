package app.executors;

import app.future.ClockSource;

import config.ConfigProvider;

/**
 * Provides one of the environment's executors, as the clock source tasks are scheduled on
 * (app.provider.ServiceProvider's components; the route presenters' factory reads it as its
 * Executor).
 */
public interface ExecutorProvider extends ConfigProvider {
    @Override
    ClockSource get();
}
