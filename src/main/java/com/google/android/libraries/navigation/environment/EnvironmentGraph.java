package com.google.android.libraries.navigation.environment;

import app.environment2.ConfigFactory;

import java.util.Objects;

/**
 * The navigation environment's component graph, built once per process by
 * setup.EnvironmentBuilder from the application module. Its providers and the getters of
 * {@link NavEnvironmentComponent} are added here as the classes they hand out compile.
 */
public final class EnvironmentGraph {
    /** The application module: hands out the Application the environment was created with. */
    public final ConfigFactory configFactory;

    public EnvironmentGraph(ConfigFactory configFactory) {
        this.configFactory = Objects.requireNonNull(configFactory);
    }
}
