package app.environment2;

import android.app.Application;

import config.ConfigProvider;

/**
 * Provides the running {@link Application} to the components that need it.
 */
public interface ApplicationProvider extends ConfigProvider {
    @Override
    Application get();

    default Application a() {
        return get();
    }
}
