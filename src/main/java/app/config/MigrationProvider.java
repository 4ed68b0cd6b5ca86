package app.config;

/**
 * A factory of one dependency of a component. An implementation overrides either get() or
 * createService(); each of the two then answers through the other.
 */
public interface MigrationProvider extends ConfigProvider {
    @Override
    default Object get() {
        return createService();
    }

    default Object createService() {
        return get();
    }
}
