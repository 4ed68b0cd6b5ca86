/*
 * Supplies a DispatchBuilder filled from the injected providers. Each get call creates a new
 * builder and copies into it the incident, prompt, timer, clock and settings providers and the
 * notice scheduler. Every provider except the scheduler is null-checked through getClass, so a
 * missing one throws NullPointerException when get runs.
 */
package app.navigation.events;

import app.dispatch2.DispatchBuilder;
import config.ConfigProvider;
import config.MigrationProvider;
import app.notices.NoticeScheduler;
import app.scheduling.ExecutorBoundProvider;

public final class NoticeProviderFactory implements MigrationProvider
{
    public final ConfigProvider incidentProvider;
    public final ConfigProvider promptProvider;
    public final ConfigProvider timerProvider;
    public final ConfigProvider clockProvider;
    public final NoticeScheduler scheduler;
    public final ConfigProvider settingsProvider;

    public NoticeProviderFactory(
            ConfigProvider incidentProvider,
            ConfigProvider promptProvider,
            ConfigProvider timerProvider,
            ExecutorBoundProvider clockProvider,
            NoticeScheduler scheduler,
            ConfigProvider settingsProvider)
    {
        this.incidentProvider = incidentProvider;
        this.promptProvider = promptProvider;
        this.timerProvider = timerProvider;
        // The clock provider arrives as an ExecutorBoundProvider and is kept through its
        // ConfigProvider type.
        this.clockProvider = clockProvider;
        this.scheduler = scheduler;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final DispatchBuilder get()
    {
        DispatchBuilder builder = new DispatchBuilder();
        ConfigProvider incidentProvider = this.incidentProvider;
        // The getClass call is made only for its null check; its result is discarded.
        incidentProvider.getClass();
        builder.incidentProvider = incidentProvider;
        ConfigProvider promptProvider = this.promptProvider;
        promptProvider.getClass();
        builder.promptProvider = promptProvider;
        ConfigProvider timerProvider = this.timerProvider;
        timerProvider.getClass();
        builder.timerProvider = timerProvider;
        ConfigProvider clockProvider = this.clockProvider;
        clockProvider.getClass();
        builder.clockProvider = clockProvider;
        // The scheduler is copied without a null check, so a null scheduler reaches the builder as
        // null.
        builder.scheduler = this.scheduler;
        ConfigProvider settingsProvider = this.settingsProvider;
        settingsProvider.getClass();
        builder.settingsProvider = settingsProvider;
        return builder;
    }
}
