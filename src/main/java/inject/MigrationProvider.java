package inject;

/** Makes one dependency of a component on each call of get(). */
public interface MigrationProvider extends config.ConfigProvider {
    Object get();
}
