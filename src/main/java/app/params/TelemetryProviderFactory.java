/*
 * Creates a new PlaybackHelper on each get, with the fixed arguments 23 and false, from the
 * registry owner and service holder its two providers give. ClientParametersManager posts its
 * events to that registry and publishes the session through the holder.
 */
package app.params;

public final class TelemetryProviderFactory implements config.MigrationProvider {

    public final config.ConfigProvider sinkProvider;
    public final config.ConfigProvider reporterProvider;

    public TelemetryProviderFactory(
            config.ConfigProvider sinkProvider,
            config.ConfigProvider reporterProvider
    ) {
        this.sinkProvider = sinkProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        return new media.PlaybackHelper(
                23,
                (app.events.RegistryOwner) sinkProvider.get(),
                (config.suppliers.ServiceHolder) reporterProvider.get(),
                false
        );
    }
}
