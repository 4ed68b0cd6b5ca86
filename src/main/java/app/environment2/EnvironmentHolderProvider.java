/*
 * Builds a new ServiceHelper from 6 and the graph's nested a field on every create call, reading
 * that field at call time rather than at construction.
 */
package app.environment2;

import com.google.android.libraries.navigation.environment.EnvironmentGraph;

import app.geometry2.ServiceHelper;

import config.MigrationProvider;

public final class EnvironmentHolderProvider implements MigrationProvider {
    public final EnvironmentGraph environment;

    public EnvironmentHolderProvider(final EnvironmentGraph environment) {
        this.environment = environment;
    }

    @Override
    public final Object create() {
        return new ServiceHelper(6, environment.a);
    }
}
