package app.environment2;

import com.google.android.libraries.navigation.environment.b_2;

import app.geometry2.ServiceHelper;

import config.ConfigProvider;

public final class EnvironmentHolderProvider implements ConfigProvider {
    public final b_2 environment;

    public EnvironmentHolderProvider(final b_2 environment) {
        this.environment = environment;
    }

    @Override
    public final Object create() {
        // Each call builds a new ServiceHelper from environment.a. Nothing is cached.
        return new ServiceHelper(6, environment.a);
    }
}
