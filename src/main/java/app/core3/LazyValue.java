package app.core3;

/** A value handed in once and read back under the names its readers use. */
public final class LazyValue implements Endpoint {
    public final Object instance;
    public final Object value;
    public final Object holder;

    public LazyValue(Object value) {
        this.instance = value;
        this.value = value;
        this.holder = value;
    }

    /** The value handed in (a fixed endpoint, such as a released camera controller's 0 handle). */
    @Override
    public Object get() {
        return value;
    }

    /** Equal when the values are (RouteOptions compares its trip-time labels). */
    @Override
    public boolean equals(Object other) {
        return other instanceof LazyValue && java.util.Objects.equals(value, ((LazyValue) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
