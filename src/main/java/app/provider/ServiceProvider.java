package app.provider;

import android.app.Application;
import app.environment2.ConfigFactory;
import app.settings.UnitSettings;
import config.ConfigProvider;
import config.MigrationProvider;
import app.format.DistanceFormatter;
import providers.ValueProvider;

/**
 * Each instance serves one binding, chosen by switchIndex: in the first commit indices 0 to 28 have
 * their own branch, and every other value, negative ones included, takes the default branch. No result is cached, so
 * each get() call builds a new object or does a new lookup. The indices whose classes are not in the
 * build, and getSensorExecutor, moved (same lines) to ServiceProviderKinds (out of the build;
 * kind-split rule); each moves back when its classes exist.
 */
public final class ServiceProvider implements MigrationProvider {
    public final int switchIndex;
    public final ConfigProvider primaryProvider;
    public final ConfigProvider secondaryProvider;

    /**
     * Arguments are primary, secondary, then index. Nothing here checks that the providers suit
     * the index; a mismatched pair only fails with ClassCastException once get() runs.
     */
    public ServiceProvider(ConfigProvider arg1, ConfigProvider arg2, int arg3) {
        this.switchIndex = arg3;
        this.primaryProvider = arg1;
        this.secondaryProvider = arg2;
    }

    @Override
    public final Object get() {
        int index = switchIndex;
        ConfigProvider secondary = this.secondaryProvider;
        ValueProvider primary = primaryProvider;
        // The casts in each branch set which provider types that index needs. If an index is
        // renumbered, its providers must move with it.
        switch (index) {
            case 18:
                {
                    Application application = ((ConfigFactory) primary).get();
                    UnitSettings formatPreferences = (UnitSettings) secondary.get();
                    return new DistanceFormatter(application, formatPreferences);
                }
            // The other kinds (and the original default) are ServiceProviderKinds' (kind-split rule).
            default:
                throw new AssertionError(index);
        }
    }
}
