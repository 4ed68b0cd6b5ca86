package wiring;

/** A factory of one dependency of a component: get() makes a new one on each call. */
public interface MigrationProvider extends ConfigProvider {
}
