package flags;

import config.ConfigProvider;

/** Provides the flag switch that a component is built with. */
public final class FlagSourceProvider implements ConfigProvider {
    public final FlagSource source;

    public FlagSourceProvider(FlagSource source) {
        this.source = source;
    }

    @Override
    public FlagSource get() {
        return source;
    }
}
