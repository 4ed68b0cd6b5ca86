package app.provider3;

import app.channel.TaggedHolder;


import config.ConfigProvider;
import config.MigrationProvider;

import android.app.Application;

/**
 * Provider that builds one of several bindings, selected by the id passed at construction.
 */
public final class SwitchingProvider implements MigrationProvider {
    public final int providerId;
    public final ConfigProvider source;

    public SwitchingProvider(ConfigProvider source, int providerId) {
        this.providerId = providerId;
        this.source = source;
    }

    /**
     * The source must have the concrete type that the id expects. Several cases cast source
     * itself, or the value it returns, and a mismatch throws ClassCastException.
     */
    @Override
    public final Object get() {
        // providerId is fixed at construction, so one instance always builds the same binding.
        switch (providerId) {
            case 3: {
                Application src = (Application) source.get();
                return new TaggedHolder(0x1B, src);
            }
            default:
                throw new AssertionError(providerId);
        }
    }
}
