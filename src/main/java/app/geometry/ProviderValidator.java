package app.geometry;

import config.ConfigProvider;

/** The check animation/ComponentProvider makes of a provider slot whose value it does not use: it must be set. */
public final class ProviderValidator {
    private ProviderValidator() {
    }

    public static void check(ConfigProvider provider) {
        if (provider == null) {
            throw new NullPointerException("provider");
        }
    }
}
