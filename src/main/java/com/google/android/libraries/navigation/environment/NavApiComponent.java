package com.google.android.libraries.navigation.environment;

import java.util.Objects;

/**
 * The navigation API's outer component: it is made around the one environment graph the start
 * built, and hands that graph on through the scope that {@link #m1()} returns (its field
 * {@code b}), where NavigationService takes it to wire itself.
 */
public final class NavApiComponent implements app.permissions.PermissionGate {
    private final GraphScope scope;

    public NavApiComponent(EnvironmentGraph graph) {
        this.scope = new GraphScope(Objects.requireNonNull(graph));
    }

    /** The scope holding the environment graph. */
    public GraphScope m1() {
        return scope;
    }

    /** The scope of the environment graph: {@code b} is the graph. */
    public static final class GraphScope {
        public final EnvironmentGraph b;

        GraphScope(EnvironmentGraph b) {
            this.b = b;
        }
    }
}
