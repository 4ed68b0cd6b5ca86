package registry;

import setup.EnvironmentBuilder;

/**
 * Holds the one configured navigation environment: the builder stored by
 * NavApiEnvironmentManager.getOrCreate, and the component that it builds on first use.
 */
public final class EnvironmentRegistry {
    /** Guards {@link #builder} and the built component. */
    public static final Object lock = new Object();

    /** The configured builder; null until the environment is configured. */
    public static EnvironmentBuilder builder;

    private static Object component;

    private EnvironmentRegistry() {}

    /** The environment's component, built once from the configured builder. */
    public static Object get() {
        synchronized (lock) {
            if (component == null) {
                if (builder == null) {
                    throw new IllegalStateException("Environment has not been configured.");
                }
                component = builder.build();
            }
            return component;
        }
    }
}
