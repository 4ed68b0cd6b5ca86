package config;

/** A factory of one dependency of a component: create() makes a new one on each call. */
public interface MigrationProvider extends ConfigProvider {
    Object create();

    @Override
    default Object get() {
        return create();
    }
}
