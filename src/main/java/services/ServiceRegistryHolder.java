package services;

import app.navigation.state.DataSource;

import java.util.concurrent.Executor;

/**
 * NavigationControllerAdapter's registry holder: the registry each adapter registers its
 * ServiceConfig on ({@code registry.register(config, executor)}) and the executor it registers it
 * with. The tree names no other reader: which registry the environment hands in, and what it later
 * tells the registered configs, are not given; the registry is a plain listener set.
 */
public final class ServiceRegistryHolder {
    public final DataSource registry;
    public final Executor executor;

    public ServiceRegistryHolder(DataSource registry, Executor executor) {
        this.registry = registry;
        this.executor = executor;
    }
}
