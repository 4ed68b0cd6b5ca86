package config;

/**
 * A factory of one dependency of a component: each call makes a new one. An implementation
 * overrides either get() or create(); each of the two then answers through the other.
 */
public interface MigrationProvider extends ConfigProvider {
    default Object create() {
        return get();
    }

    @Override
    default Object get() {
        return create();
    }
}
