package app.params;

/**
 * Each get() resolves both providers and builds a new PlaybackHelper. sinkProvider must yield a
 * RegistryOwner and reporterProvider must yield a ServiceHolder.
 */
public final class TelemetryProviderFactory implements ci.MigrationProvider {

    public final ci.ConfigProvider sinkProvider;
    public final ci.ConfigProvider reporterProvider;

    public TelemetryProviderFactory(
            ci.ConfigProvider sinkProvider,
            ci.ConfigProvider reporterProvider
    ) {
        this.sinkProvider = sinkProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        return new media.PlaybackHelper(
                23,
                (dq.RegistryOwner) sinkProvider.get(),
                (config.suppliers.ServiceHolder) reporterProvider.get(),
                false
        );
    }
}
