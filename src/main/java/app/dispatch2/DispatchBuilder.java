package app.dispatch2;

import app.notices.NoticeScheduler;

import config.ConfigProvider;

/**
 * The collaborators of the incident-notice component, filled in one by one by its provider
 * (app.navigation.events.NoticeProviderFactory) on each get().
 */
public final class DispatchBuilder {
    public ConfigProvider incidentProvider;
    public ConfigProvider promptProvider;
    public ConfigProvider timerProvider;
    public ConfigProvider clockProvider;
    public NoticeScheduler scheduler;
    public ConfigProvider settingsProvider;

    public DispatchBuilder() {
    }
}
