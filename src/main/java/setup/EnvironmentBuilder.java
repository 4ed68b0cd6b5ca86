package setup;

import android.app.Application;

import app.environment2.ConfigFactory;

import com.google.android.libraries.navigation.environment.EnvironmentGraph;

import java.util.Objects;

/** Builds the navigation environment's component graph for an application. */
public final class EnvironmentBuilder {
    public final Application application;

    public EnvironmentBuilder(Application application) {
        this.application = Objects.requireNonNull(application);
    }

    /** A new component graph whose application module hands out this builder's application. */
    public EnvironmentGraph build() {
        return new EnvironmentGraph(new ConfigFactory(application));
    }
}
