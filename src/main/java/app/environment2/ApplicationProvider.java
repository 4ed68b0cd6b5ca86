package app.environment2;

import android.app.Application;

import config.ConfigProvider;

/**
 * Provides the running {@link Application} to the components that need it.
 */
public interface ApplicationProvider extends ConfigProvider, ci.g_2 {
    @Override
    Application get();

    @Override
    default Application a() {
        return get();
    }
}
