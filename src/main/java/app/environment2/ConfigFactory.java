package app.environment2;

import android.app.Application;

/**
 * The application module of the navigation environment: hands the {@link Application} that the
 * environment was created with to the components built from it.
 */
public final class ConfigFactory implements ApplicationProvider {
    public final Application application;

    public ConfigFactory(Application application) {
        this.application = application;
    }

    @Override
    public Application get() {
        return application;
    }

    public Application getApplication() {
        return application;
    }

    public Application provide() {
        return application;
    }

    /** Fails when the environment was created without an application. */
    public void ensureInitialized() {
        if (application == null) {
            throw new IllegalStateException("The navigation environment has no application.");
        }
    }
}
