/*
 * Supplies a new EncoderBuilder on each create call. It is built from the constant 28, the config
 * provider wrapped by ConfigHandle.of, and the session provider given at construction.
 */
package config.suppliers;

import config.ConfigHandle;
import config.ConfigProvider;
import config.MigrationProvider;

import encoders.EncoderBuilder;

import services.DefaultConfigProvider;

import app.params.SessionProvider;

public final class ChannelFactory implements MigrationProvider {
    public final ConfigProvider client;
    public final SessionProvider executor;

    public ChannelFactory(
            DefaultConfigProvider client, SessionProvider executor) {
        this.client = client;
        this.executor = executor;
    }

    @Override
    public final EncoderBuilder create() {
        return new EncoderBuilder(28, ConfigHandle.of(client), executor);
    }
}
