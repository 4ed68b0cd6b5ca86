/*
 * create reads the graph's nested a field and returns a new ProtoDataStoreSerializer on each call,
 * not the shared INSTANCE.
 */
package app.environment2;

import com.google.android.libraries.navigation.environment.EnvironmentGraph;

import config.MigrationProvider;

public final class SerializerProvider
    implements MigrationProvider {

    public final EnvironmentGraph environment;

    public SerializerProvider(EnvironmentGraph environment) {
        this.environment = environment;
    }

    @Override
    public final Object create() {
        EnvironmentGraph nested = this.environment.a;
        return new ProtoDataStoreSerializer();
    }
}
