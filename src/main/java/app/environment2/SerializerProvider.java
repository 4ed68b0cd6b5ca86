package app.environment2;

import com.google.android.libraries.navigation.environment.b_2;

import config.ConfigProvider;

public final class SerializerProvider
    implements ConfigProvider {

    public final b_2 environment;

    public SerializerProvider(b_2 environment) {
        this.environment = environment;
    }

    @Override
    public final Object create() {
        b_2 nested = this.environment.a;
        // Each call returns a new serializer instead of INSTANCE. The class has no fields, so the
        // two behave alike.
        return new ProtoDataStoreSerializer();
    }
}
