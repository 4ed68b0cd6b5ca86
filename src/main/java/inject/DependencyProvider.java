package inject;

/** Supplies one dependency of a component; the holders only pass it on. */
public interface DependencyProvider {
}
