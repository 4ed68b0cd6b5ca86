package support;

/** A mutable holder of one value, empty when made. */
public final class Container {
    public Object value;
}
