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
    /** Whether the navigation service is up (kt.d_2): one per environment, made on first use. */
    public final ai.a_2 r = ci.b_2.c(kt.d_2::new);
    /**
     * What the navigation service does when the app's task is removed
     * (com.google.android.libraries.geo.navcore.service.base.ab_2): one per environment.
     */
    public final ai.a_2 y7 = ci.b_2.c(com.google.android.libraries.geo.navcore.service.base.ab_2::new);

    public EnvironmentGraph(ConfigFactory configFactory) {
        this.configFactory = Objects.requireNonNull(configFactory);
    }
}
