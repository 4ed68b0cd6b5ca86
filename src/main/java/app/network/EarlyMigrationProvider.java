/*
 * Supplies a DeadlineScheduler only when the config JSON has migrate_sessions_early_v2 set to
 * true; a missing or false key yields an empty Optional. Each enabled call builds a new scheduler
 * from the ClockSource, TimeSpan and NetworkMonitor taken from the ComponentFactory's primary,
 * secondary and tertiary members.
 */
package app.network;

import app.check.Checks;
import app.future.ClockSource;
import app.navigation2.ComponentFactory;
import config.ConfigProvider;
import config.MigrationProvider;
import app.runtime.NetworkPoolProvider;
import app.time.TimeSpan;

import net.velverex.ConfigJson;

import java.util.Optional;

public final class EarlyMigrationProvider implements MigrationProvider {
    public final ConfigProvider configSource;
    public final ComponentFactory dependencies;

    public EarlyMigrationProvider(ConfigProvider configProvider, ComponentFactory componentFactory) {
        this.configSource = configProvider;
        this.dependencies = componentFactory;
    }

    @Override
    public final Optional get() {
        Optional optional;
        ConfigJson configJson = (ConfigJson)this.configSource.get();
        if (configJson.json.optBoolean("migrate_sessions_early_v2", false)) {
            ComponentFactory componentFactory = this.dependencies;
            // primary is itself cast to NetworkPoolProvider and asked for the ClockSource, whereas
            // for secondary and tertiary the results of get() are cast.
            NetworkPoolProvider extension = (NetworkPoolProvider)componentFactory.primary;
            ClockSource executorService = extension.get();
            TimeSpan timeSpan = (TimeSpan)componentFactory.secondary.get();
            NetworkMonitor networkMonitor = (NetworkMonitor)componentFactory.tertiary.get();
            optional = Optional.of(new DeadlineScheduler(executorService, timeSpan, networkMonitor));
        } else {
            optional = Optional.empty();
        }
        Checks.checkNotNull(optional);
        return optional;
    }
}
